package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ClientConfigBuilders {
   public static final DslCompanion ADAPTER = new DslCompanion(0);

   /**
    * Returns the builder's message as a ClientConfig. A null message throws NullPointerException
    * rather than returning null.
    */
   public static final ClientConfig unwrapClientConfig(ProtoBuilder builder) {
      GeneratedMessageLite message = builder.build();
      if (message == null) {
         throw null;
      } else {
         return (ClientConfig)message;
      }
   }

   public static final void setPolicy(ContentFields policy, ProtoBuilder builder) {
      // Copy-on-write before mutating the message held by the builder.
      builder.ensureMutable();
      ClientConfig message = (ClientConfig)builder.instance;
      ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
      message.c = policy;
      // Bit 1 in b records that c holds a policy. Setting c without the bit leaves it unmarked.
      message.b |= 1;
   }
}
