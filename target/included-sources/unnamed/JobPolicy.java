package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class JobPolicy extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public final static JobPolicy DEFAULT_INSTANCE;

    static {
        JobPolicy jobPolicy = new JobPolicy(0);
        DEFAULT_INSTANCE = jobPolicy;
        GeneratedMessageLite.registerDefaultInstance(JobPolicy.class, jobPolicy);
    }

    // Field names are looked up by the message info below.
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public boolean f;

    private JobPolicy() {
    }

    public JobPolicy(int i) {
    }

    // Ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object extraArg) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 3) {
            return new JobPolicy(0);
        }

        if (ordinal == 4) {
            return new ProtoBuilder((char[]) null, (byte[]) null);
        }

        if (ordinal == 2) {
            Object[] objects = {"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u100c\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003", objects);
        } else if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        } else if (ordinal == 6) {
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return null;
    }
}
