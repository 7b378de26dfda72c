package unnamed;

public final class PcsGrpcConfigProvider extends ObservableFlag {
   static final IntegerFlag IDLE_TIMEOUT_FLAG;
   static final BooleanFlag SHUTDOWN_FLAG;
   public final FlagReader configSource;

   static {
      // Flag defaults: a 60-second idle timeout and shutdown enabled.
      Integer defaultTimeout = 60;
      IDLE_TIMEOUT_FLAG = new IntegerFlag("PcsGrpc__idle_timeout_seconds", defaultTimeout);
      Boolean defaultShutdown = true;
      SHUTDOWN_FLAG = new BooleanFlag("PcsGrpc__shutdown_grpc_server_on_destroy", defaultShutdown);
   }

   public PcsGrpcConfigProvider(FlagReader configSource) {
      this.configSource = configSource;
   }

   @Override
   public final Object loadValue() {
      PcsGrpcConfigBuilder builder = new PcsGrpcConfigBuilder((byte[])null);
      // These presets repeat the flag defaults. Because both setters run before the check,
      // initBits reaches 3 on this path.
      builder.setIdleTimeoutSeconds(60);
      builder.setShutdownGrpcServerOnDestroy(true);
      builder.setIdleTimeoutSeconds(ConfigReader.readInt(this.configSource, IDLE_TIMEOUT_FLAG));
      builder.setShutdownGrpcServerOnDestroy(ConfigReader.readBoolean(this.configSource, SHUTDOWN_FLAG));
      if (builder.initBits == 3) {
         return new PcsGrpcConfig(builder.idleTimeoutSeconds, builder.shutdownGrpcServerOnDestroy);
      } else {
         StringBuilder missing = new StringBuilder();
         if ((builder.initBits & 1) == 0) {
            missing.append(" idleTimeoutSeconds");
         }

         if ((builder.initBits & 2) == 0) {
            missing.append(" shutdownGrpcServerOnDestroy");
         }

         // Each unset property is listed with a leading space, e.g. "Missing required properties:
         // idleTimeoutSeconds".
         throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
   }
}
