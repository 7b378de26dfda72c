package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

/**
 * Sizes of a file too large for an int, carried as an extension of DataFile (SIZE_EXTENSION).
 */
public final class FileSizeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileSizeInfo DEFAULT_INSTANCE;
    /** The DataFile extension (field 1000 of DataFile) that carries these sizes. */
    public static final GeneratedMessageLite.GeneratedExtension SIZE_EXTENSION;
    // Field names are looked up by name through the message info below.
    public int bitField;
    public long byteSize;
    public long downloadedByteSize;

    static {
        FileSizeInfo instance = new FileSizeInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FileSizeInfo.class, instance);
        SIZE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(DataFile.DEFAULT_INSTANCE, instance,
                instance, null, 1000, WireFormat.FieldType.MESSAGE, FileSizeInfo.class);
    }

    private FileSizeInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001",
                        new Object[] {"bitField", "byteSize", "downloadedByteSize"});
            case 3:
                return new FileSizeInfo();
            case 4:
                return new ProtoBuilder((float[]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
