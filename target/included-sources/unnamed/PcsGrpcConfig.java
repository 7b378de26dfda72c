package unnamed;

/**
 * Value holder. equals and hashCode both cover exactly the two fields.
 */
public final class PcsGrpcConfig {
   private int idleTimeoutSeconds;
   private boolean shutdownGrpcServerOnDestroy;

   public PcsGrpcConfig() {
   }

   public PcsGrpcConfig(int idleTimeoutSeconds, boolean shutdownGrpcServerOnDestroy) {
      this.idleTimeoutSeconds = idleTimeoutSeconds;
      this.shutdownGrpcServerOnDestroy = shutdownGrpcServerOnDestroy;
   }

   public final int getIdleTimeoutSeconds() {
      return this.idleTimeoutSeconds;
   }

   public final boolean getShutdownGrpcServerOnDestroy() {
      return this.shutdownGrpcServerOnDestroy;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof PcsGrpcConfig) {
            PcsGrpcConfig config = (PcsGrpcConfig)other;
            // Compares through other's getters. Any subclass of PcsGrpcConfig also passes the
            // instanceof check.
            if (this.idleTimeoutSeconds == config.getIdleTimeoutSeconds() && this.shutdownGrpcServerOnDestroy == config.getShutdownGrpcServerOnDestroy()) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      boolean shutdown = this.shutdownGrpcServerOnDestroy;
      // Mixes the timeout with the prime 1000003 and the Boolean.hashCode constants 1231 (true)
      // and 1237 (false). For 60: 60 ^ 1000003 = 1000063. The product then overflows and wraps,
      // which is acceptable for a hash.
      return (this.idleTimeoutSeconds ^ 1000003) * 1000003 ^ (true != shutdown ? 1237 : 1231);
   }

   @Override
   public final String toString() {
      int timeout = this.idleTimeoutSeconds;
      boolean shutdown = this.shutdownGrpcServerOnDestroy;
      // 116 is only an initial capacity; a longer string still grows the builder.
      StringBuilder builder = new StringBuilder(116);
      builder.append("PcsGrpcConfig{idleTimeoutSeconds=");
      builder.append(timeout);
      builder.append(", shutdownGrpcServerOnDestroy=");
      builder.append(shutdown);
      builder.append("}");
      return builder.toString();
   }
}
