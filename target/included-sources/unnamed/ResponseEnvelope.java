package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseEnvelope DEFAULT_INSTANCE;
   // Oneof case (b) and value (c); names are referenced in the message info below.
   public int b;
   public Object c;

   private ResponseEnvelope() {
      this.b = 0;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[]{"c", "b", ResponseHeaders.class, SettingValue.class});
         case 3:
            return new ResponseEnvelope();
         case 4:
            return new ProtoBuilder((char[]) null, (byte[]) null, (short[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      ResponseEnvelope instance = new ResponseEnvelope();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseEnvelope.class, instance);
   }
}
