package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final AppInfo DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   public int b;
   public String c;
   public String d;
   public String e;
   public String f;
   public String g;
   public String h;

   private AppInfo() {
      this.c = "";
      this.d = "";
      this.e = "";
      this.f = "";
      this.g = "";
      this.h = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005", new Object[]{"b", "c", "d", "e", "f", "g", "h"});
         case 3:
            return new AppInfo();
         case 4:
            return new ProtoBuilder((float[][][]) null, (byte[]) null, (byte[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      AppInfo instance = new AppInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(AppInfo.class, instance);
   }
}
