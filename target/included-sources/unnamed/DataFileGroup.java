package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A file group as a client declares it: its files (field 1). EMPTY is the default instance.
 */
public final class DataFileGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DataFileGroup DEFAULT_INSTANCE;
    public static final DataFileGroup EMPTY;
    // Field names are looked up by name through the message info below.
    public ProtobufList files = emptyProtobufList();

    static {
        DataFileGroup instance = new DataFileGroup();
        DEFAULT_INSTANCE = instance;
        EMPTY = instance;
        GeneratedMessageLite.registerDefaultInstance(DataFileGroup.class, instance);
    }

    private DataFileGroup() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] {"files", DataFile.class});
            case 3:
                return new DataFileGroup();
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
