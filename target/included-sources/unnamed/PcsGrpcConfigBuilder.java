package unnamed;

public final class PcsGrpcConfigBuilder {
   public int idleTimeoutSeconds;
   public boolean shutdownGrpcServerOnDestroy;
   // Bit 1: idle timeout set, bit 2: shutdown flag set.
   public byte initBits;

   /**
    * The byte[] argument is ignored; this only delegates to the no-arg constructor.
    */
   public PcsGrpcConfigBuilder(byte[] unused) {
      this();
   }

   public PcsGrpcConfigBuilder() {
   }

   public final void setIdleTimeoutSeconds(int idleTimeoutSeconds) {
      this.idleTimeoutSeconds = idleTimeoutSeconds;
      // The bit is set whatever the value, so a timeout of 0 still counts as provided.
      this.initBits = (byte)(this.initBits | 1);
   }

   public final void setShutdownGrpcServerOnDestroy(boolean shutdownGrpcServerOnDestroy) {
      this.shutdownGrpcServerOnDestroy = shutdownGrpcServerOnDestroy;
      this.initBits = (byte)(this.initBits | 2);
   }
}
