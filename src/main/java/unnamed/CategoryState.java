package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A classifier or summaries manifest. Nothing reads or writes its fields.
 */
public final class CategoryState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CategoryState DEFAULT_INSTANCE;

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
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
