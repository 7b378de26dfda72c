package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of DataFile, which carries extensions (see FileSizeInfo). */
public final class DataFileBuilder extends GeneratedMessageLite.ExtendableBuilder {

    public DataFileBuilder() {
        super(DataFile.DEFAULT_INSTANCE);
    }
}
