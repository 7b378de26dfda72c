package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DataPackageList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public final static DataPackageList DEFAULT_INSTANCE;

    static {
        DataPackageList dataPackageList = new DataPackageList();
        DEFAULT_INSTANCE = dataPackageList;
        GeneratedMessageLite.registerDefaultInstance(DataPackageList.class, dataPackageList);
    }

    // Field name is looked up by the message info below.
    public ProtobufList b = GeneratedMessageLite.emptyProtobufList();

    private DataPackageList() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object extraArg) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 3) {
            return new DataPackageList();
        }

        if (ordinal == 4) {
            return new ProtoBuilder((byte[]) null, (byte[]) null);
        }

        if (ordinal == 2) {
            Object[] objects = {"b", JobConstraints.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
        } else if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        } else if (ordinal == 6) {
            return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return null;
    }
}
