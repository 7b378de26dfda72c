package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Points at a file group (field 1); an unset group reads as null here. */
public final class DataFileRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DataFileRef DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public DataFileGroup group_;

    static {
        DataFileRef instance = new DataFileRef();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DataFileRef.class, instance);
    }

    private DataFileRef() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                        new Object[] {"group_"});
            case 3:
                return new DataFileRef();
            case 4:
                return new ProtoBuilder((int[]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
