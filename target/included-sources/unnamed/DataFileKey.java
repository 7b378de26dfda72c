package unnamed;

/** Identifies one file of a group while it is downloaded: its id, its name and its sizes. */
public final class DataFileKey {
    public final String fileId;
    public final String fileName;
    public long byteSize;
    public long downloadedByteSize;

    public DataFileKey(String fileId, String fileName) {
        this.fileId = fileId;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataFileKey && fileId.equals(((DataFileKey) o).fileId)
                && fileName.equals(((DataFileKey) o).fileName);
    }

    @Override
    public int hashCode() {
        return fileId.hashCode() * 31 + fileName.hashCode();
    }

    @Override
    public String toString() {
        return fileName;
    }
}
