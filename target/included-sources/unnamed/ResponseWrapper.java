package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseWrapper DEFAULT_INSTANCE;
   // Oneof case (b) and value (c); names are referenced in the message info below.
   public int b;
   public Object c;

   private ResponseWrapper() {
      this.b = 0;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0001\0\u0001\u0006\u0005\0\0\0\u0001<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0", new Object[]{"c", "b", PayloadField1.class, ResponseContent.class, PayloadField4.class, FeedbackPayload.class, PayloadField6.class});
         case 3:
            return new ResponseWrapper();
         case 4:
            return new ProtoBuilder((byte[]) null, (byte[]) null, (byte[]) null, (short[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      ResponseWrapper instance = new ResponseWrapper();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseWrapper.class, instance);
   }
}
