package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Decides whether a pending group may download now. If it may, fetches the file and routes any
 * failure to the exception handler.
 */
public final class PendingDownloadStarter implements AsyncFunction {
    public final FileGroupManager owner;
    public final boolean allowCellular;
    public final DataFile item;
    public final AsyncFunction callback;

    public PendingDownloadStarter(FileGroupManager fileGroupManager, boolean z, DataFile dataFile, AsyncFunction asyncFunction) {
        this.owner = fileGroupManager;
        this.allowCellular = z;
        this.item = dataFile;
        this.callback = asyncFunction;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        DataFileGroupInternal fileGroup = (DataFileGroupInternal) obj;
        // A null group, or a group whose status is not DEFAULT (0 counts as DEFAULT), yields null
        // and starts no download.
        if (fileGroup != null) {
            int status = Status.forNumber(fileGroup.statusCode);
            if ((status == 0 ? Status.DEFAULT : status) == Status.DEFAULT) {
                FileConfig config = fileGroup.config;
                int flavor = Flavor.forNumber((config == null ? FileConfig.DEFAULT_INSTANCE : config).flavor);
                int effectiveFlavor = flavor == 0 ? Flavor.DEFAULT : flavor;
                FileGroupManager manager = this.owner;
                int normal = Flavor.NORMAL;
                // NORMAL flavor always allows cellular. SECONDARY allows it only once its time
                // limit has passed, and any other flavor never allows it.
                boolean downloadOverCellular = true;
                if (effectiveFlavor != normal) {
                    FileConfig currentConfig = fileGroup.config;
                    int currentFlavor = Flavor.forNumber((currentConfig == null ? FileConfig.DEFAULT_INSTANCE : currentConfig).flavor);
                    if ((currentFlavor == 0 ? Flavor.DEFAULT : currentFlavor) == Flavor.SECONDARY) {
                        long now = manager.clock.nowMillis();
                        Timing timing = fileGroup.timing;
                        // elapsed is in milliseconds and integer division turns it into seconds.
                        // With ttlSeconds 60, an elapsed of 60999 ms does not switch, but 61000 ms
                        // does.
                        long elapsed = now - (timing == null ? Timing.DEFAULT_INSTANCE : timing).timestampMillis;
                        FileConfig limitConfig = fileGroup.config;
                        FileConfig effectiveLimitConfig = limitConfig == null ? FileConfig.DEFAULT_INSTANCE : limitConfig;
                        // Once the secondary flavor's time limit has passed, switch the group to the normal flavor.
                        if (elapsed / 1000L > effectiveLimitConfig.ttlSeconds) {
                            ProtoBuilder groupBuilder = (ProtoBuilder) fileGroup.toBuilder();
                            MessageLite configMessage = fileGroup.config;
                            ProtoBuilder configBuilder = (ProtoBuilder) (configMessage == null ? FileConfig.DEFAULT_INSTANCE : configMessage).toBuilder();
                            configBuilder.ensureMutable();
                            FileConfig newConfig = (FileConfig) configBuilder.message;
                            newConfig.flavor = normal - 1;
                            newConfig.bits |= 2;
                            groupBuilder.ensureMutable();
                            DataFileGroupInternal groupMessage = (DataFileGroupInternal) groupBuilder.message;
                            FileConfig builtConfig = (FileConfig) configBuilder.build();
                            builtConfig.getClass();
                            groupMessage.config = builtConfig;
                            groupMessage.bits |= 0x800;
                            // The rebuilt group sets config bit 2 and group bit 0x800. It is used
                            // for the log and download config below, and nothing shown here writes
                            // it back.
                            fileGroup = (DataFileGroupInternal) groupBuilder.build();
                        } else {
                            downloadOverCellular = false;
                        }
                    } else {
                        downloadOverCellular = false;
                    }
                }
                boolean allowCellular = this.allowCellular;
                Log.logDebug("%s: Try to download pending file group: %s, download over cellular = %s", "FileGroupManager",
                        fileGroup.groupName, downloadOverCellular);
                // The download proceeds if either the caller allows cellular or the flavor does.
                // Null is returned only when both are false.
                if (!allowCellular && !downloadOverCellular) {
                    return Futures.immediateFuture(null);
                }
                FileConfig groupConfig = fileGroup.config;
                FileConfig downloadConfig = groupConfig == null ? FileConfig.DEFAULT_INSTANCE : groupConfig;
                AsyncFunction callback = this.callback;
                DataFile item = this.item;
                // This reference is shared by the download callback and the exception handler. Any
                // Exception from the fetch or the callback goes to handler 9.
                AtomicReference reference = new AtomicReference<>();
                return SetFactory.catchingAsync(manager.chain(manager.fetchFile(item, false), new FileDownloadCallback(manager, item, reference, downloadConfig, callback, 0)), Exception.class,
                        new ExceptionHandler(manager, (Object) reference, (Object) item, 9), manager.executor);
            }
        }
        return Futures.immediateFuture(null);
    }
}
