package unnamed;

public final class TextBlock extends dwi implements dxj {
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
   protected final Object dynamicMethod(dwh method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\0\u0001\u0004\u0003\0\0\0\u0001\u0208\u0002\u0208\u0004\u0208", new Object[]{"b", "c", "d"});
         case 3:
            return new TextBlock();
         case 4:
            return new dzs((byte[]) null, (byte[]) null, (byte[]) null, (char[]) null, (byte[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return dwi.getParserForClass(TextBlock.class);
         default:
            return null;
      }
   }

   static {
      TextBlock instance = new TextBlock();
      DEFAULT_INSTANCE = instance;
      dwi.registerDefaultInstance(TextBlock.class, instance);
   }
}
