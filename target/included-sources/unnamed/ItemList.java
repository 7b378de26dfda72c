package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemList DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   public int b;
   public String c;
   public ProtobufList d;

   private ItemList() {
      this.c = "";
      this.d = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001b", new Object[]{"b", "c", "d", ItemMessage.class});
         case 3:
            return new ItemList();
         case 4:
            return new ProtoBuilder((byte[]) null, (byte[]) null, (short[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      ItemList instance = new ItemList();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ItemList.class, instance);
   }
}
