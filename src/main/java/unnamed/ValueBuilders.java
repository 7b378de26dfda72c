package unnamed;

public final class ValueBuilders {
   public static final Adapter ADAPTER = new Adapter(0);

   /**
    * Returns the builder's message as a ValueMessage. A null message throws NullPointerException.
    */
   public static final ValueMessage unwrapValue(dzs builder) {
      dwi message = builder.i();
      if (message == null) {
         throw null;
      } else {
         return (ValueMessage)message;
      }
   }

   public static final void setValue(String value, dzs builder) {
      // Copy-on-write before mutating the message held by the builder.
      builder.k();
      ValueMessage message = (ValueMessage)builder.b;
      ValueMessage defaultInstance = ValueMessage.DEFAULT_INSTANCE;
      // Bit 1 in b marks c as present. Keep the bit and the field write together.
      message.b |= 1;
      message.c = value;
   }
}
