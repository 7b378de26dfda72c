package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of DataFile, which carries extensions (see FileSizeInfo). */
public final class DataFileBuilder extends GeneratedMessageLite.ExtendableBuilder {

    public DataFileBuilder() {
        super(DataFile.DEFAULT_INSTANCE);
    }

    /** Marks the file downloaded or not, with its presence bit. */
    public DataFileBuilder setComplete(boolean complete) {
        copyOnWrite();
        DataFile file = (DataFile) instance;
        file.bitField0 |= 4;
        file.complete = complete;
        return this;
    }

    public DataFileBuilder setFileId(String fileId) {
        copyOnWrite();
        DataFile file = (DataFile) instance;
        file.bitField0 |= 1;
        file.fileId = fileId;
        return this;
    }

    public DataFileBuilder setName(String name) {
        copyOnWrite();
        DataFile file = (DataFile) instance;
        file.bitField0 |= 2;
        file.name = name;
        return this;
    }
}
