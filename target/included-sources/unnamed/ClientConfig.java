package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class ClientConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ClientConfig DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info below.
   public int b;
   public ContentFields c;
   public Timestamp e;
   public String d;
   public String f;
   public ProtobufList g;
   public String i;
   public String l;
   public int h;
   public float j;
   public long k;
   public boolean m;
   public long n;
   public String o;
   public String p;
   public String q;
   public boolean r;

   private ClientConfig() {
      this.d = "";
      this.f = "";
      this.g = emptyProtobufList();
      this.i = "";
      this.l = "";
      this.o = "";
      this.p = "";
      this.q = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0010\0\u0001\u0001\u0012\u0010\0\u0001\0\u0001\u1009\0\u0002\u1208\u0001\u0003\u1009\u0002\u0004\u1208\u0003\u0005\u021a\u0006\u100c\u0004\u0007\u1208\u0005\b\u1001\u0006\t\u1002\u0007\n\u1208\b\u000b\u1007\t\f\u1002\n\r\u1208\u000b\u0010\u1208\u000e\u0011\u1208\u000f\u0012\u1007\u0010", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r"});
         case 3:
            return new ClientConfig();
         case 4:
            return new ProtoBuilder((int[][][]) null, (byte[]) null, (byte[]) null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      ClientConfig instance = new ClientConfig();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ClientConfig.class, instance);
   }
}
