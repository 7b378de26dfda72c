package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite message with two int fields, {@code b} and {@code c}; {@code c} is an enum
 * field checked by {@link CategoryPredicate#PREDICATE_0}.
 */
public final class SettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsProto defaultInstance = new SettingsProto(0);

    // Looked up by name through the message info below.
    public int b;
    public int c;

    private SettingsProto() {
    }

    public SettingsProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {
                        "b",
                        "c",
                        CategoryPredicate.PREDICATE_0
                };
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", fieldInfo);

            case 3:
                return new SettingsProto(0);

            case 4:
                return new ProtoBuilder((byte[][]) null, (short[]) null);

            case 5:
                return defaultInstance;

            case 6:
                return new DefaultInstanceBasedParser(defaultInstance);

            default:
                return null;
        }

    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

}
