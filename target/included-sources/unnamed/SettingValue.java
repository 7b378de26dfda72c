package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SettingValue DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   private int c;
   public ByteString b;

   private SettingValue() {
      this.b = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", new Object[]{"c", "b"});
         case 3:
            return new SettingValue();
         case 4:
            return new ProtoBuilder((int[]) null, (int[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      SettingValue instance = new SettingValue();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(SettingValue.class, instance);
   }
}
