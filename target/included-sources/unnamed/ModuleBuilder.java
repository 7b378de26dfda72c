package unnamed;

/** What a ServiceModule is built from; DependencyProvider 4 fills what is still unset. */
public final class ModuleBuilder {
  public Object context;
  public Object defaultSupplier;
  public Object clientSupplier;
  public Object bootstrapSupplier;
  public Object moduleSupplier;
  public Object packageInfoSupplier;
}
