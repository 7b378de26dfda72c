package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ValueBuilders {
   public static final DslCompanion ADAPTER = new DslCompanion(0);

   /**
    * Returns the builder's message as a ValuePayload. A null message throws NullPointerException.
    */
   public static final ValuePayload unwrapValue(ProtoBuilder builder) {
      GeneratedMessageLite message = builder.build();
      if (message == null) {
         throw null;
      } else {
         return (ValuePayload)message;
      }
   }

   public static final void setValue(String value, ProtoBuilder builder) {
      // Copy-on-write before mutating the message held by the builder.
      builder.ensureMutable();
      ValuePayload message = (ValuePayload)builder.instance;
      ValuePayload defaultInstance = ValuePayload.DEFAULT_INSTANCE;
      // Bit 1 in bitField0 marks value as present. Keep the bit and the field write together.
      message.bitField0 |= 1;
      message.value = value;
   }
}
