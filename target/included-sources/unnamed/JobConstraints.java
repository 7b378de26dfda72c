package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class JobConstraints extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public final static JobConstraints DEFAULT_INSTANCE;

    static {
        JobConstraints jobConstraints = new JobConstraints(0);
        DEFAULT_INSTANCE = jobConstraints;
        GeneratedMessageLite.registerDefaultInstance(JobConstraints.class, jobConstraints);
    }

    // Field names are looked up by the message info below.
    public int b;
    public double c;
    public boolean d;
    public boolean e;
    public boolean f;

    private JobConstraints() {
    }

    public JobConstraints(int i) {
    }

    // Ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object extraArg) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 3) {
            return new JobConstraints(0);
        }

        if (ordinal == 4) {
            return new ProtoBuilder((short[][]) null);
        }

        if (ordinal == 2) {
            Object[] objects = {"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003", objects);
        } else if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        } else if (ordinal == 6) {
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return null;
    }
}
