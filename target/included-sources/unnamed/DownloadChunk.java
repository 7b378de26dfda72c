package unnamed;

/** The part of the downloads one downloading worker handles: the file groups of one download task. */
public final class DownloadChunk {
    public final String taskTag;

    public DownloadChunk(String taskTag) {
        this.taskTag = taskTag;
    }
}
