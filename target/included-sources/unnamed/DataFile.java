package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One file of a downloaded file group. It carries extensions, such as FileSizeInfo.SIZE_EXTENSION.
 */
public final class DataFile extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final DataFile DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public String fileId = "";
    public String name = "";
    public boolean complete;
    /** Where the file is downloaded from. */
    public String urlToDownload = "";

    static {
        DataFile instance = new DataFile();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DataFile.class, instance);
    }

    private DataFile() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1007\u0002\u0004\u1208\u0003",
                        new Object[] {"bitField0", "fileId", "name", "complete", "urlToDownload"});
            case 3:
                return new DataFile();
            case 4:
                return new DataFileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
