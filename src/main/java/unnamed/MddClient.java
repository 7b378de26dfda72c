/*
 * Runs the downloader's periodic tasks and its client calls on the given executor, with
 * FileGroupManager doing the work. Every download first adds the groups from the manifest
 * suppliers again (addGroupsNow) and chains the download with Futures.transformAsync. The download
 * therefore starts only after the add has finished.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The file group downloader. Its file groups come from manifests (CategoryState), read again each
 * time groups are added; its periodic tasks are given at construction. A download task downloads
 * every pending group, over cellular data only when its network condition is not "unmetered".
 */
public final class MddClient implements SchedulerProvider {
    private final FileGroupManager manager;
    private final List<Supplier<CategoryState>> manifests;
    private final List<PeriodicTask> tasks;
    private final ListeningExecutorService executor;

    public MddClient(FileGroupManager manager, List<Supplier<CategoryState>> manifests, List<PeriodicTask> tasks,
            ListeningExecutorService executor) {
        this.manager = manager;
        this.manifests = manifests;
        this.tasks = tasks;
        this.executor = executor;
    }

    @Override
    public List<PeriodicTask> getTasks() {
        return tasks;
    }

    @Override
    public ListenableFuture<?> handleTask(String tag) {
        // A switch on a String uses equals, so a null tag throws NullPointerException before any
        // case is tried.
        switch (tag) {
            case MAINTENANCE_TASK:
                // The manifests are read again before verifying, so groups added since the last
                // run are also checked.
                return executor.submit(() -> {
                    addGroupsNow();
                    manager.verifyGroups();
                });
            case GARBAGE_COLLECTION_TASK:
                return executor.submit(manager::collectGarbage);
            case LOGGING_TASK:
                return executor.submit(() -> {
                    for (DataFileGroupInternal group : manager.store.groups()) {
                        MddLogs.LOGGER.atInfo().log("File group %s version %d: status %d", group.groupName,
                                group.version, group.statusCode);
                    }
                });
            // Any other tag must match a task given at construction; the download tags land here.
            // An unknown tag gives a failed future instead of throwing.
            default:
                for (PeriodicTask task : tasks) {
                    if (task.tag.equals(tag)) {
                        // Cellular data is allowed unless the task's network type equals the wire
                        // number of UNMETERED. For example, a CONNECTED task gets true and an
                        // UNMETERED one gets false.
                        boolean allowCellular = task.constraints.networkType != JobPolicyType.getValue(JobPolicyType.UNMETERED);
                        // If adding the groups fails, transformAsync skips the download and the
                        // returned future fails with the same error.
                        return com.google.common.util.concurrent.Futures.transformAsync(addFileGroups(),
                                unused -> manager.downloadAllPending(allowCellular), executor);
                    }
                }
                return com.google.common.util.concurrent.Futures.immediateFailedFuture(
                        new IllegalArgumentException("Unknown task " + tag));
        }
    }

    @Override
    public ListenableFuture<?> addFileGroups() {
        return executor.submit(this::addGroupsNow);
    }

    @Override
    public ListenableFuture<Boolean> downloadFileGroup(String groupName) {
        // The named group is downloaded only after a fresh add of every manifest's groups has
        // finished.
        return com.google.common.util.concurrent.Futures.transformAsync(addFileGroups(),
                unused -> manager.downloadGroup(groupName), executor);
    }

    @Override
    public ListenableFuture<ClientFileGroup> getFileGroup(String groupName) {
        // Returns ClientFileGroup.a for a group the store does not know. It returns status 0 with
        // no files when the manager gives no file map, and otherwise status 1 with one descriptor
        // per file name and its Uri string.
        return executor.submit(() -> {
            DataFileGroupInternal group = manager.store.group(groupName);
            if (group == null) {
                return ClientFileGroup.a;
            }
            Map<String, android.net.Uri> files = manager.filesOf(group);
            if (files == null) {
                return new ClientFileGroup(groupName, 0, new ArrayList<>());
            }
            List<ModelFileDescriptor> descriptors = new ArrayList<>();
            for (Map.Entry<String, android.net.Uri> file : files.entrySet()) {
                descriptors.add(new ModelFileDescriptor(file.getKey(), file.getValue().toString()));
            }
            return new ClientFileGroup(groupName, 1, descriptors);
        });
    }

    /**
     * Runs on the executor thread. A supplier that returns null is skipped. Each other manifest's
     * groups are cast to DataFileGroupInternal, where a ClassCastException fails the whole call,
     * and go to the manager as one batch per manifest.
     */
    private void addGroupsNow() {
        for (Supplier<CategoryState> manifest : manifests) {
            CategoryState state = manifest.get();
            if (state == null) {
                continue;
            }
            List<DataFileGroupInternal> groups = new ArrayList<>();
            for (Object group : state.groups) {
                groups.add((DataFileGroupInternal) group);
            }
            manager.addGroups(groups);
        }
    }
}
