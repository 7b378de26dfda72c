package unnamed;

import android.net.Uri;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Internal.ProtobufList;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Downloads the files of the stored file groups. A group is pending (Status.DEFAULT) until every
 * file is stored, then DOWNLOADED. Each file is fetched into its own file under the base directory;
 * a failed attempt is tried again as the retry policy says, and the download of the group waits
 * for those retries.
 */
public final class FileGroupManager {
    public final GroupStore store;
    public final ListeningScheduledExecutorService executor;
    public final MddEventLogger logger;
    public final MddClock clock;
    private final FileDownloader downloader;
    private final File baseDirectory;
    private final RetryPolicy policy;
    private final PendingStore pending = new PendingStore();
    /** What is known of each file's download until it is stored or given up, by group and file id. */
    private final Map<String, FileInfo> fileInfos = new ConcurrentHashMap<>();

    public FileGroupManager(GroupStore store, FileDownloader downloader, File baseDirectory, RetryPolicy policy,
            ListeningScheduledExecutorService executor, MddEventLogger logger, MddClock clock) {
        this.store = store;
        this.downloader = downloader;
        this.baseDirectory = baseDirectory;
        this.policy = policy;
        this.executor = executor;
        this.logger = logger;
        this.clock = clock;
    }

    /** Runs the step on the future's value, on the manager's executor. */
    public ListenableFuture chain(ListenableFuture future, AsyncFunction step) {
        return com.google.common.util.concurrent.Futures.transformAsync(future, step, executor);
    }

    /**
     * Stores the groups of a manifest. A group already stored with the same version is kept as it
     * is; any other is stored as pending with none of its files downloaded.
     */
    public synchronized void addGroups(List<DataFileGroupInternal> groups) {
        for (DataFileGroupInternal group : groups) {
            DataFileGroupInternal stored = store.group(group.groupName);
            if (stored != null && stored.version == group.version) {
                continue;
            }
            ProtoBuilder builder = (ProtoBuilder) group.toBuilder();
            builder.ensureMutable();
            DataFileGroupInternal pendingGroup = (DataFileGroupInternal) builder.instance;
            pendingGroup.statusCode = Status.toNumber(Status.DEFAULT);
            pendingGroup.bits |= 0x10;
            ProtobufList files = ProtoLists.mutableCopy(pendingGroup.files);
            for (int i = 0; i < files.size(); i++) {
                files.set(i, (DataFile) ((DataFileBuilder) ((DataFile) files.get(i)).toBuilder()).setComplete(false).build());
            }
            pendingGroup.files = files;
            store.put((DataFileGroupInternal) builder.build());
        }
    }

    /**
     * Downloads every file of the group not stored yet, over any network. The future gives whether
     * the group is DOWNLOADED afterwards; an unknown group gives false.
     */
    public ListenableFuture downloadGroup(String groupName) {
        DataFileGroupInternal group = store.group(groupName);
        if (group == null) {
            Log.logWarning("%s: No file group %s to download", "FileGroupManager", groupName);
            return Futures.immediateFuture(false);
        }
        return downloadFiles(group.files, true, groupName);
    }

    /** Downloads the files of every pending group, over cellular data only when allowed. */
    public ListenableFuture downloadAllPending(boolean allowCellular) {
        List<Object> files = new ArrayList<>();
        for (DataFileGroupInternal group : store.groups()) {
            files.addAll(group.files);
        }
        return downloadFiles(files, allowCellular, null);
    }

    private ListenableFuture downloadFiles(List<?> files, boolean allowCellular, String groupName) {
        List<ListenableFuture> downloads = new ArrayList<>();
        for (Object entry : files) {
            DataFile file = (DataFile) entry;
            if (!file.complete) {
                downloads.add(chain(store.get(file), new PendingDownloadStarter(this, allowCellular, file, null)));
            }
        }
        return com.google.common.util.concurrent.Futures.transform(
                com.google.common.util.concurrent.Futures.successfulAsList((List) downloads),
                unused -> {
                    if (groupName == null) {
                        return true;
                    }
                    DataFileGroupInternal group = store.group(groupName);
                    return group != null && Status.forNumber(group.statusCode) == Status.DOWNLOADED;
                },
                MoreExecutors.directExecutor());
    }

    /**
     * Downloads one file of its group, unless it is stored already and the download is not forced.
     * The future gives the group as it is after the attempt, retries included.
     */
    public ListenableFuture fetchFile(DataFile file, boolean force) {
        DataFileGroupInternal group = store.groupOf(file);
        if (group == null) {
            return Futures.immediateFuture(null);
        }
        DataFile stored = fileOf(group, file);
        if (stored != null && stored.complete && !force) {
            return Futures.immediateFuture(group);
        }
        pending.add(group);
        ListenableFuture result = downloader.download(file.urlToDownload, uriOf(group, file));
        ListenableFuture outcome = chain(result, new ReceiveStep(this, pending, group, file, null, file, group, force));
        ListenableFuture handled = chain(outcome, new PendingFileHandler(this, pending, group, true, file));
        return chain(handled, unused -> store.fetch(file));
    }

    /**
     * Takes the result of one attempt into the group. A stored file is marked downloaded; a failed
     * one is tried again while the policy allows, else it is given up. The future gives the outcome.
     */
    public ListenableFuture processFile(PendingStore handler, DataFileGroupInternal group, DataFile item, boolean ready,
            AsyncFunction callback, DataFile otherItem, DataFileGroupInternal otherGroup, boolean forced, FileResult result)
            throws ProcessingException {
        if (fileOf(group, item) == null) {
            throw new ProcessingException("File " + item.fileId + " is not in group " + group.groupName);
        }
        DataFileKey key = keyOf(item);
        FileInfo info = infoOf(group, item);
        info.attempts++;
        if (result.succeeded) {
            forget(group, item);
            key.byteSize = result.byteSize;
            key.downloadedByteSize = result.byteSize;
            ListenableFuture update = new FileGroupUpdater(this, group, key, info, policy, item.name, 0L, StateCodes.DOWNLOADED).apply(null);
            return chain(update, unused -> Futures.immediateFuture(DownloadOutcome.SUCCESS));
        }
        info.reasonCode = 1;
        boolean retry = policy.allowsRetryAfter(info.attempts);
        long delay = policy.delayMillisAfter(info.attempts);
        if (!retry) {
            // A file given up starts its attempts again at the next download.
            forget(group, item);
        }
        ListenableFuture update = new FileGroupUpdater(this, group, key, info, policy, item.name, delay,
                retry ? StateCodes.RETRY : StateCodes.SKIP).apply(null);
        return chain(update, unused -> Futures.immediateFuture(retry ? DownloadOutcome.FAILURE_KEEP_PENDING : DownloadOutcome.FAILURE));
    }

    /**
     * Writes the file's new state into its group and logs the change. The future gives whether the
     * file is downloaded now; a group that is all downloaded becomes DOWNLOADED.
     */
    public ListenableFuture updateFileGroup(DataFileGroupInternal group, DataFileKey key, FileInfo info, RetryPolicy policy,
            String name, long timeMillis, int state) {
        boolean written = writeFileState(group.groupName, key.fileId, state == StateCodes.DOWNLOADED);
        ListenableFuture logged = chain(Futures.immediateFuture(written),
                new FileGroupStateSetter(this, key, group, state, clock.nowMillis()));
        return com.google.common.util.concurrent.Futures.transform(logged,
                ok -> ((Boolean) ok) && state == StateCodes.DOWNLOADED, MoreExecutors.directExecutor());
    }

    /** Downloads the file again after the delay; the future completes with that attempt. */
    public ListenableFuture retryDownload(DataFileGroupInternal group, DataFileKey key, RetryPolicy policy, long delayMillis) {
        DataFile file = null;
        DataFileGroupInternal current = store.group(group.groupName);
        for (Object entry : (current == null ? group : current).files) {
            if (((DataFile) entry).fileId.equals(key.fileId)) {
                file = (DataFile) entry;
            }
        }
        if (file == null) {
            return VoidFuture.VOID;
        }
        DataFile retried = file;
        Log.logInfo("%s: Retrying download of file %s of group %s in %d ms", "FileGroupManager", key.fileName, group.groupName, delayMillis);
        return com.google.common.util.concurrent.Futures.scheduleAsync(() -> fetchFile(retried, true), delayMillis,
                TimeUnit.MILLISECONDS, executor);
    }

    /** Records a failed state change of the file as an event of its group. */
    public static void setState(MddEventLogger logger, DataFileGroupInternal group, DataFileKey key, int state) {
        logger.record(keyOf(group), StateCodes.toNumber(state));
    }

    /** The key a group's events are recorded under. */
    public static String keyOf(DataFileGroupInternal group) {
        return group.groupName;
    }

    /** Ends the pending mark of the group; a forced download also forgets its attempts. */
    public static Object clearMetadata(boolean forced, PendingStore handler, DataFileGroupInternal group) {
        handler.remove(group);
        return forced;
    }

    /** Whether some stored group holds a downloaded file with this name. */
    public boolean hasFile(String name) {
        for (DataFileGroupInternal group : store.groups()) {
            for (Object entry : group.files) {
                if (((DataFile) entry).name.equals(name) && ((DataFile) entry).complete) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Where the file of the group is stored, as a "file" URI. */
    public Uri uriOf(DataFileGroupInternal group, DataFile file) {
        return Uri.fromFile(new File(new File(baseDirectory, group.groupName), file.fileId));
    }

    /** The stored files of a downloaded group by id, or null while it is pending. */
    public Map<String, Uri> filesOf(DataFileGroupInternal group) {
        if (Status.forNumber(group.statusCode) != Status.DOWNLOADED) {
            return null;
        }
        Map<String, Uri> files = new java.util.LinkedHashMap<>();
        for (Object entry : group.files) {
            files.put(((DataFile) entry).fileId, uriOf(group, (DataFile) entry));
        }
        return files;
    }

    /**
     * Checks that the files of every downloaded group are still there; a group missing one is
     * pending again, with that file to download.
     */
    public synchronized void verifyGroups() {
        for (DataFileGroupInternal group : store.groups()) {
            for (Object entry : group.files) {
                DataFile file = (DataFile) entry;
                if (file.complete && !new File(uriOf(group, file).getPath()).isFile()) {
                    Log.logWarning("%s: File %s of group %s is gone", "FileGroupManager", file.fileId, group.groupName);
                    writeFileState(group.groupName, file.fileId, false);
                }
            }
        }
    }

    /** Deletes the directories under the base directory that no stored group owns. */
    public synchronized void collectGarbage() {
        File[] directories = baseDirectory.listFiles();
        if (directories == null) {
            return;
        }
        for (File directory : directories) {
            if (store.group(directory.getName()) == null) {
                deleteRecursively(directory);
            }
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** Marks one file downloaded or not and sets the group's status to match; false if gone. */
    private synchronized boolean writeFileState(String groupName, String fileId, boolean complete) {
        DataFileGroupInternal group = store.group(groupName);
        if (group == null) {
            return false;
        }
        ProtoBuilder builder = (ProtoBuilder) group.toBuilder();
        builder.ensureMutable();
        DataFileGroupInternal updated = (DataFileGroupInternal) builder.instance;
        ProtobufList files = ProtoLists.mutableCopy(updated.files);
        boolean found = false;
        boolean allComplete = true;
        for (int i = 0; i < files.size(); i++) {
            DataFile file = (DataFile) files.get(i);
            if (file.fileId.equals(fileId)) {
                file = (DataFile) ((DataFileBuilder) file.toBuilder()).setComplete(complete).build();
                files.set(i, file);
                found = true;
            }
            allComplete &= file.complete;
        }
        updated.files = files;
        updated.statusCode = Status.toNumber(allComplete ? Status.DOWNLOADED : Status.DEFAULT);
        updated.bits |= 0x10;
        store.put((DataFileGroupInternal) builder.build());
        if (allComplete) {
            pending.remove(group);
            Log.logInfo("%s: File group %s downloaded", "FileGroupManager", groupName);
        }
        return found;
    }

    private FileInfo infoOf(DataFileGroupInternal group, DataFile file) {
        return fileInfos.computeIfAbsent(group.groupName + "/" + file.fileId, k -> new FileInfo());
    }

    private void forget(DataFileGroupInternal group, DataFile file) {
        fileInfos.remove(group.groupName + "/" + file.fileId);
    }

    private static DataFile fileOf(DataFileGroupInternal group, DataFile file) {
        for (Object entry : group.files) {
            if (((DataFile) entry).fileId.equals(file.fileId)) {
                return (DataFile) entry;
            }
        }
        return null;
    }

    private static DataFileKey keyOf(DataFile file) {
        return new DataFileKey(file.fileId, file.name);
    }
}
