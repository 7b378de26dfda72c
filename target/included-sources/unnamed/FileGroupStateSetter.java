package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * On true, logs a state-change event built from the group and file and returns true. On false,
 * logs a warning, records ERROR and returns false.
 */
public final class FileGroupStateSetter implements AsyncFunction {
    public final FileGroupManager owner;
    public final DataFileKey file;
    public final DataFileGroupInternal fileGroup;
    public final long timestamp;
    public final int state;

    public FileGroupStateSetter(FileGroupManager fileGroupManager, DataFileKey dataFileKey, DataFileGroupInternal dataFileGroupInternal, int i, long j) {
        this.owner = fileGroupManager;
        this.file = dataFileKey;
        this.fileGroup = dataFileGroupInternal;
        this.state = i;
        this.timestamp = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // The builder may swap its message on each mutation, so it is read again every time.
            ProtoBuilder builder = (ProtoBuilder) FileStateEvent.DEFAULT_INSTANCE.newBuilderForType();
            builder.ensureMutable();
            FileStateEvent event = (FileStateEvent) builder.message;
            event.state = StateCodes.toNumber(this.state);
            // Every field assignment also sets its presence bit. Bits 1, 2, 4, 8, 0x10, 0x20, 0x80
            // and 0x100 mark state, group name, version, file name, success, timestamp, build id
            // and variant id.
            event.bits |= 1;
            String groupName = this.fileGroup.groupName;
            builder.ensureMutable();
            event = (FileStateEvent) builder.message;
            // getClass() here and below throws NullPointerException for a null string, so no null
            // is stored in the event.
            groupName.getClass();
            event.bits |= 2;
            event.groupName = groupName;
            int version = this.fileGroup.version;
            builder.ensureMutable();
            event = (FileStateEvent) builder.message;
            event.bits |= 4;
            event.version = version;
            long buildId = this.fileGroup.buildId;
            builder.ensureMutable();
            event = (FileStateEvent) builder.message;
            event.bits |= 0x80;
            event.buildId = buildId;
            String variantId = this.fileGroup.variantId;
            builder.ensureMutable();
            event = (FileStateEvent) builder.message;
            variantId.getClass();
            event.bits |= 0x100;
            event.variantId = variantId;
            String fileName = this.file.fileName;
            builder.ensureMutable();
            event = (FileStateEvent) builder.message;
            fileName.getClass();
            event.bits |= 8;
            event.fileName = fileName;
            builder.ensureMutable();
            event = (FileStateEvent) builder.message;
            event.bits |= 0x10;
            // Only this branch builds an event, so succeeded is set true here. The false branch
            // records ERROR through setState.
            event.succeeded = true;
            builder.ensureMutable();
            event = (FileStateEvent) builder.message;
            event.bits |= 0x20;
            event.timestamp = this.timestamp;
            this.owner.logger.logStateChange((FileStateEvent) builder.build());
            return Futures.immediateFuture(true);
        }
        Log.logWarning("%s: Failed to set new state for file %s, filegroup %s", "FileGroupManager", this.file.fileName, this.fileGroup.groupName);
        FileGroupManager.setState(this.owner.logger, this.fileGroup, this.file, StateCodes.ERROR);
        return Futures.immediateFuture(false);
    }
}
