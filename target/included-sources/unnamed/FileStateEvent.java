package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A state change of one file of a file group, logged by FileGroupManager.
 */
public final class FileStateEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileStateEvent DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bits;
    public int state;
    public String groupName = "";
    public int version;
    public String fileName = "";
    public boolean succeeded;
    public long timestamp;
    public long buildId;
    public String variantId = "";

    static {
        FileStateEvent instance = new FileStateEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FileStateEvent.class, instance);
    }

    private FileStateEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u0009\u0008\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1208\u0001\u0003\u1004\u0002\u0004\u1208\u0003\u0005\u1007\u0004\u0006\u1002\u0005\u0008\u1002\u0007\u0009\u1208\u0008",
                        new Object[] {"bits", "state", "groupName", "version", "fileName",
                        "succeeded", "timestamp", "buildId", "variantId"});
            case 3:
                return new FileStateEvent();
            case 4:
                return new ProtoBuilder((float[]) null, (double[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
