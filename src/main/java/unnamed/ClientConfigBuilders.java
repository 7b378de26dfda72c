package unnamed;

public final class ClientConfigBuilders {
   public static final Adapter ADAPTER = new Adapter(0);

   /**
    * Returns the builder's message as a ClientConfig. A null message throws NullPointerException
    * rather than returning null.
    */
   public static final ClientConfig unwrapClientConfig(dzs builder) {
      dwi message = builder.i();
      if (message == null) {
         throw null;
      } else {
         return (ClientConfig)message;
      }
   }

   public static final void setPolicy(Policy policy, dzs builder) {
      // Copy-on-write before mutating the message held by the builder.
      builder.k();
      ClientConfig message = (ClientConfig)builder.b;
      ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
      message.c = policy;
      // Bit 1 in b records that c holds a policy. Setting c without the bit leaves it unmarked.
      message.b |= 1;
   }
}
