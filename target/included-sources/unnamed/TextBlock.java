package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TextBlock DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   public String b;
   public String c;
   public String d;

   private TextBlock() {
      this.b = "";
      this.c = "";
      this.d = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\0\u0001\u0004\u0003\0\0\0\u0001\u0208\u0002\u0208\u0004\u0208", new Object[]{"b", "c", "d"});
         case 3:
            return new TextBlock();
         case 4:
            return new ProtoBuilder((byte[]) null, (byte[]) null, (byte[]) null, (char[]) null, (byte[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      TextBlock instance = new TextBlock();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(TextBlock.class, instance);
   }
}
