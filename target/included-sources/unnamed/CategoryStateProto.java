package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CategoryStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CategoryStateProto DEFAULT_INSTANCE = new CategoryStateProto(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;

    static {
        GeneratedMessageLite.registerDefaultInstance(CategoryStateProto.class, DEFAULT_INSTANCE);
    }

    private CategoryStateProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"b", "c", "d", CategoryPredicate.PREDICATE_1, "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004",
                        objects);
            }
            case 3:
                return new CategoryStateProto(0);
            case 4:
                return new ProtoBuilder((byte[]) null, (char[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public CategoryStateProto(int i) {
    }
}
