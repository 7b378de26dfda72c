package unnamed;

public final class ServiceNameModule {
   /**
    * Uses case 0, which yields the AstreaGrpcService name string.
    */
   public static final ProviderFactory SERVICE_NAME_PROVIDER = new ProviderFactory(0);
}
