package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter pairs a presence bit in b with one field: c=1, d=2, e=4, f=8, g=16, h=32. A new
 * setter needs its own unused bit.
 */
public final class AppInfoBuilders {
   public static final StatsLogging ADAPTER = new StatsLogging(0);

   /**
    * Returns the builder's message as an AppInfo. A null message throws NullPointerException.
    */
   public static final AppInfo unwrapAppInfo(ProtoBuilder builder) {
      GeneratedMessageLite message = builder.build();
      if (message == null) {
         throw null;
      } else {
         return (AppInfo)message;
      }
   }

   /**
    * Every setter calls k() before casting builder.b, so writes land on the builder's own copy.
    */
   public static final void setAppLabel(String value, ProtoBuilder builder) {
      // Copy-on-write before mutating the message held by the builder.
      builder.ensureMutable();
      AppInfo message = (AppInfo)builder.instance;
      AppInfo defaultInstance = AppInfo.DEFAULT_INSTANCE;
      message.b |= 4;
      message.e = value;
   }

   public static final void setVersionName(String value, ProtoBuilder builder) {
      builder.ensureMutable();
      AppInfo message = (AppInfo)builder.instance;
      AppInfo defaultInstance = AppInfo.DEFAULT_INSTANCE;
      message.b |= 2;
      message.d = value;
   }

   public static final void setInstaller(String value, ProtoBuilder builder) {
      builder.ensureMutable();
      AppInfo message = (AppInfo)builder.instance;
      AppInfo defaultInstance = AppInfo.DEFAULT_INSTANCE;
      message.b |= 16;
      message.g = value;
   }

   public static final void setSignature(String value, ProtoBuilder builder) {
      builder.ensureMutable();
      AppInfo message = (AppInfo)builder.instance;
      AppInfo defaultInstance = AppInfo.DEFAULT_INSTANCE;
      message.b |= 8;
      message.f = value;
   }

   public static final void setCategory(String value, ProtoBuilder builder) {
      builder.ensureMutable();
      AppInfo message = (AppInfo)builder.instance;
      AppInfo defaultInstance = AppInfo.DEFAULT_INSTANCE;
      message.b |= 32;
      message.h = value;
   }

   public static final void setPackageName(String value, ProtoBuilder builder) {
      builder.ensureMutable();
      AppInfo message = (AppInfo)builder.instance;
      AppInfo defaultInstance = AppInfo.DEFAULT_INSTANCE;
      message.b |= 1;
      message.c = value;
   }
}
