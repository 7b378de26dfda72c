package unnamed;

public final class SettingValue extends dwi implements dxj {
   public static final SettingValue DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   private int c;
   public dvg b;

   private SettingValue() {
      this.b = dvg.d;
   }

   @Override
   protected final Object dynamicMethod(dwh method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", new Object[]{"c", "b"});
         case 3:
            return new SettingValue();
         case 4:
            return new dzs((int[]) null, (int[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return dwi.getParserForClass(SettingValue.class);
         default:
            return null;
      }
   }

   static {
      SettingValue instance = new SettingValue();
      DEFAULT_INSTANCE = instance;
      dwi.registerDefaultInstance(SettingValue.class, instance);
   }
}
