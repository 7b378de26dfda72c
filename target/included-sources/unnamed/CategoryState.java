package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A classifier or summaries manifest: the file groups to download, each with its files and where
 * they are downloaded from.
 */
public final class CategoryState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CategoryState DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public com.google.protobuf.Internal.ProtobufList groups = emptyProtobufList();

    static {
        CategoryState instance = new CategoryState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CategoryState.class, instance);
    }

    private CategoryState() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] {"groups", DataFileGroupInternal.class});
            case 3:
                return new CategoryState();
            case 4:
                return new ProtoBuilder((float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
