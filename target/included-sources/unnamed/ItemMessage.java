package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemMessage DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   public int b;
   public String c;
   public ProtobufList d;

   private ItemMessage() {
      this.c = "";
      this.d = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001a", new Object[]{"b", "c", "d"});
         case 3:
            return new ItemMessage();
         case 4:
            return new ProtoBuilder((short[]) null, (int[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      ItemMessage instance = new ItemMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, instance);
   }
}
