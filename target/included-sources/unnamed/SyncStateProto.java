package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncStateProto DEFAULT_INSTANCE = new SyncStateProto();
    public int b;
    public long c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public int h;
    public long i;
    public int j;
    public String k = "";
    public String l = "";
    public String m = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncStateProto.class, DEFAULT_INSTANCE);
    }

    private SyncStateProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1002\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1004\u0005\u0007\u1002\u0006\b\u1004\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n",
                        objects);
            }
            case 3:
                return new SyncStateProto();
            case 4:
                return new ProtoBuilder((char[]) null, (char[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
