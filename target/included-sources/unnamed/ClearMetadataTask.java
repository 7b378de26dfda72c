package unnamed;

/**
 * Synchronous transform that ignores its input and delegates to FileGroupManager.clearMetadata
 * with the captured flag, store and group.
 */
public final class ClearMetadataTask implements Transform {
    public final boolean forced;
    public final PendingStore handler;
    public final DataFileGroupInternal fileGroup;

    public ClearMetadataTask(boolean z, PendingStore pendingStore, DataFileGroupInternal dataFileGroupInternal) {
        this.forced = z;
        this.handler = pendingStore;
        this.fileGroup = dataFileGroupInternal;
    }

    @Override
    public final Object apply(Object obj) {
        return FileGroupManager.clearMetadata(this.forced, this.handler, this.fileGroup);
    }
}
