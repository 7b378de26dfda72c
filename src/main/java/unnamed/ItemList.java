package unnamed;

public final class ItemList extends dwi implements dxj {
   public static final ItemList DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   public int b;
   public String c;
   public dws d;

   private ItemList() {
      this.c = "";
      this.d = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(dwh method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001b", new Object[]{"b", "c", "d", ItemMessage.class});
         case 3:
            return new ItemList();
         case 4:
            return new dzs((byte[]) null, (byte[]) null, (short[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return dwi.getParserForClass(ItemList.class);
         default:
            return null;
      }
   }

   static {
      ItemList instance = new ItemList();
      DEFAULT_INSTANCE = instance;
      dwi.registerDefaultInstance(ItemList.class, instance);
   }
}
