package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A file group as the download manager keeps it.
 */
public final class DataFileGroupInternal extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DataFileGroupInternal DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bits;
    public String groupName = "";
    public int version;
    public long buildId;
    public String variantId = "";
    public int statusCode;
    public Timing timing;
    public long expiryMillis;
    public int fileType;
    public FileConfig config;
    public ProtobufList files = emptyProtobufList();

    static {
        DataFileGroupInternal instance = new DataFileGroupInternal();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DataFileGroupInternal.class, instance);
    }

    private DataFileGroupInternal() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001\r\n\u0000\u0001\u0000\u0001\u1208\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1208\u0003\u0005\u100c\u0004\u0006\u1009\u0005\u0007\u1002\u0006\u0008\u100c\u0007\u000c\u1009\u000b\r\u001b",
                        new Object[] {"bits", "groupName", "version", "buildId", "variantId",
                        "statusCode", "timing", "expiryMillis", "fileType", "config", "files",
                        DataFile.class});
            case 3:
                return new DataFileGroupInternal();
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
