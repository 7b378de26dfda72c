/*
 * Holds many small asynchronous steps in one AsyncFunction. caseId picks the branch, and owner is
 * cast per branch to FileGroupManager, MddSyncer, MddManager or a completed Future. Branches often
 * schedule the next step by building another MddTaskCallback: case 5 chains case 7 per file, case
 * 1 chains case 4, case 11 chains case 10, case 18 chains case 14 and case 19 chains case 13. If
 * owner's runtime type doesn't match the chosen case, apply throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class MddTaskCallback implements AsyncFunction {
    // Selects which of the bundled operations apply() runs.
    private final int caseId;
    public final Object owner;

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.caseId) {
            case 0:
                List<DataFile> list = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (DataFile dataFile : list) {
                    // Only files whose name the owner doesn't already have are fetched and passed
                    // to FileGroupStep id 10. The per-file futures are combined and then reduced
                    // by CollectStep(3).
                    if (!((FileGroupManager) this.owner).hasFile(dataFile.name)) {
                        arrayList.add(((FileGroupManager) this.owner).chain(((FileGroupManager) this.owner).store.get(dataFile), new FileGroupStep((FileGroupManager) this.owner, dataFile, 10, null)));
                    }
                }
                return DataFileMapper.allAsList(arrayList).transform(new CollectStep(3), ((FileGroupManager) this.owner).executor);
            case 1:
                Maybe maybe = (Maybe) obj;
                // An absent Maybe ends at once. A present group is fetched from the store, and its
                // Boolean result goes to case 4.
                if (!maybe.isPresent()) {
                    return VoidFuture.VOID;
                }
                return ((FileGroupManager) this.owner).chain(((FileGroupManager) this.owner).store.fetchGroup((DataFileGroupInternal) maybe.get()), new MddTaskCallback(this.owner, 4));
            case 2:
                return ((FileGroupManager) this.owner).registry.store.removeAll(ImmutableList.copyOf(((ImmutableMap) obj).values()));
            case 3:
                ImmutableMap threshold = (ImmutableMap) obj;
                // In this case owner is an already completed future of a map, so getDone reads it
                // without blocking.
                ImmutableMap<?, ?> threshold2 = (ImmutableMap) Futures.getDone((Future) this.owner);
                HashMap hashMap = new HashMap();
                // An entry is kept only if its value is a key of the incoming map; its DataFileKey
                // then maps to that FileInfo's reason. An unknown reason code, for which forNumber
                // returns null, falls back to Reason.NONE.
                for (Map.Entry entry : threshold2.entrySet()) {
                    if (threshold.containsKey(entry.getValue())) {
                        DataFileKey dataFileKey = (DataFileKey) entry.getKey();
                        Reason forNumber = Reason.forNumber(((FileInfo) threshold.get(entry.getValue())).reasonCode);
                        if (forNumber == null) {
                            forNumber = Reason.NONE;
                        }
                        hashMap.put(dataFileKey, forNumber);
                    }
                }
                return Futures.immediateFuture(ImmutableMap.copyOf(hashMap));
            case 4:
                // Only a false result is logged; both outcomes end with VoidFuture.VOID.
                if (!((Boolean) obj).booleanValue()) {
                    ((FileGroupManager) this.owner).logger.log(EventCodes.LOG_FILE_CLEARED);
                }
                return VoidFuture.VOID;
            case 5:
                List<DataFile> list2 = (List) obj;
                ArrayList arrayList2 = new ArrayList();
                for (DataFile dataFile2 : list2) {
                    // Complete files are skipped. Each incomplete file's stored group goes through
                    // case 7, and the Boolean results are reduced by CollectStep(0).
                    if (!dataFile2.complete) {
                        arrayList2.add(((FileGroupManager) this.owner).chain(((FileGroupManager) this.owner).store.get(dataFile2), new MddTaskCallback(this.owner, 7)));
                    }
                }
                return DataFileMapper.allAsList(arrayList2).transform(new CollectStep(0), ((FileGroupManager) this.owner).executor);
            case 6:
                FileGroupEntry fileGroupEntry = (FileGroupEntry) obj;
                DataFile file = fileGroupEntry.getFile();
                DataFileGroupInternal group = fileGroupEntry.getGroup();
                // When the file is incomplete or the group is not retryable, only a default
                // FileEvent is recorded under the group's key. Otherwise maintenance runs first,
                // then the group's files are read, passed through FileGroupAction id 0, and
                // chained into FileGroupStep id 19.
                if (!file.complete || !DataFileMapper.isRetryable(group)) {
                    ((FileGroupManager) this.owner).logger.record(FileGroupManager.keyOf(group), FileEvent.DEFAULT);
                    return VoidFuture.VOID;
                }
                ((FileGroupManager) this.owner).maintenance.runMaintenance();
                return ((FileGroupManager) this.owner).chain(!DataFileMapper.isRetryable(group) ? Futures.immediateFuture(true) : FutureChain.wrap(((FileGroupManager) this.owner).readFiles(group)).transform(new FileGroupAction(this.owner, group, 0), ((FileGroupManager) this.owner).executor), new FileGroupStep(this.owner, group, 19, null));
            case 7:
                DataFileGroupInternal dataFileGroupInternal = (DataFileGroupInternal) obj;
                // A null group yields true. A status code of 0 is read as Status.DEFAULT, and a
                // DEFAULT status also yields true. Any other status runs the supplier obtained
                // from the owner's providers.
                if (dataFileGroupInternal == null) {
                    return Futures.immediateFuture(true);
                }
                int forNumber2 = Status.forNumber(dataFileGroupInternal.statusCode);
                if (forNumber2 == 0) {
                    forNumber2 = Status.DEFAULT;
                }
                if (forNumber2 == Status.DEFAULT) {
                    return Futures.immediateFuture(true);
                }
                return ((ResultSupplier) ((ValueSupplier) ((FileGroupManager) this.owner).providers.get()).get()).run();
            case 8:
                ListenableFuture run = ((MddSyncer) this.owner).syncer.run();
                // The syncer runs first. Its result, together with the incoming Boolean, then goes
                // to ChainedFileTask id 8 on the syncer's executor.
                return SetFactory.transformAsync(run, new ChainedFileTask(this.owner, (Boolean) obj, 8), ((MddSyncer) this.owner).executor);
            case 9:
                ListenableFuture sync = ((MddSyncer) this.owner).sync(((MddSyncer) this.owner).source.getSource());
                return SetFactory.transformAsync(sync, new ChainedFileTask(this.owner, (SyncResult) obj, 10), ((MddSyncer) this.owner).executor);
            case 10:
                return ((MddManager) this.owner).metadataStore.clearAll();
            case 11:
                return SetFactory.transformAsync(((MddManager) this.owner).syncer.syncAll(), new MddTaskCallback(this.owner, 10), ((MddManager) this.owner).executor);
            case 12:
                return ((MddManager) this.owner).metadataStore.clearAll();
            case 13:
                // False clears the whole manager; true ends with VoidFuture.VOID. Case 14 below
                // follows the same rule for its check.
                if (!((Boolean) obj).booleanValue()) {
                    Log.logError("%s Clearing MDD since FilesMetadata failed or needs migration.", "MDDManager");
                    return ((MddManager) this.owner).clear();
                }
                return VoidFuture.VOID;
            case 14:
                if (!((Boolean) obj).booleanValue()) {
                    Log.logError("%s Clearing MDD since FileManager failed or needs migration.", "MDDManager");
                    return ((MddManager) this.owner).clear();
                }
                return VoidFuture.VOID;
            case 15:
                List<FileGroupEntry> list3 = (List) obj;
                ArrayList arrayList3 = new ArrayList();
                for (FileGroupEntry fileGroupEntry2 : list3) {
                    fileGroupEntry2.getFile();
                    MddManager mddManager = (MddManager) this.owner;
                    // For each entry, files come from the file provider and then pass through
                    // ChainedFileTask ids 16 and 17 in that order. The per-entry futures are
                    // reduced by CollectStep(8) on Passthrough.
                    arrayList3.add(FutureChain.wrap(mddManager.fileProvider.getFiles()).then(new ChainedFileTask(this.owner, fileGroupEntry2, 16), mddManager.executor).then(new ChainedFileTask(this.owner, fileGroupEntry2, 17), mddManager.executor));
                }
                return DataFileMapper.allAsList(arrayList3).transform(new CollectStep(8), Passthrough.INSTANCE);
            case 16:
                ((MddManager) this.owner).logger.log(EventCodes.LOG_OFFROAD_CLEARED);
                final MddCleaner mddCleaner = ((MddManager) this.owner).cleaner;
                // The cleaner's file store is cleared first, then CleanupStep 14 and CleanupStep
                // 12 run one after the other on the cleaner's executor.
                return SetFactory.transformAsync(SetFactory.transformAsync(((FileStore) mddCleaner.store).clear(), new CleanupStep(mddCleaner, 14), (Executor) mddCleaner.executor), new CleanupStep(mddCleaner, 12), (Executor) mddCleaner.executor);
            case 17:
                MddManager mddManager2 = (MddManager) this.owner;
                Maybe maybe2 = mddManager2.settings;
                Context context = mddManager2.context;
                SharedPreferences openPrefs = DataFileMapper.openPrefs(context, "gms_icing_mdd_manager_metadata", maybe2);
                // When the mdd_migrated_to_offroad preference is true, nothing happens. Otherwise
                // the manager is cleared, and afterwards PrefsTask id 11 runs with the same
                // preferences.
                if (openPrefs.getBoolean("mdd_migrated_to_offroad", false)) {
                    return VoidFuture.VOID;
                }
                Log.logInfo("%s Clearing MDD as device isn't migrated to offroad.", "MDDManager");
                return SetFactory.transform(mddManager2.clear(), new PrefsTask(openPrefs, 11), mddManager2.executor);
            case 18:
                MddManager mddManager3 = (MddManager) this.owner;
                Context prefsContext = mddManager3.prefsHolder.context;
                SharedPreferences sharedFilePrefs = DataFileMapper.openPrefs(prefsContext, "gms_icing_mdd_shared_file_manager_metadata", mddManager3.prefsHolder.settings);
                // The key is handled only when present. A true value clears legacy data first, and
                // in either case the key is removed with a synchronous commit, so the clearing
                // happens at most once per stored flag.
                if (sharedFilePrefs.contains("migrated_to_new_file_key")) {
                    if (sharedFilePrefs.getBoolean("migrated_to_new_file_key", false)) {
                        DataFileMapper.clearLegacyData(prefsContext);
                    }
                    sharedFilePrefs.edit().remove("migrated_to_new_file_key").commit();
                }
                // Case 14 always receives true here, so this path never clears the manager.
                return SetFactory.transformAsync(Futures.immediateFuture(Boolean.TRUE), new MddTaskCallback(this.owner, 14), mddManager3.executor);
            case 19:
                return SetFactory.transformAsync(((MddManager) this.owner).syncer.syncFiles(), new MddTaskCallback(this.owner, 13), ((MddManager) this.owner).executor);
            default:
                // Any caseId outside 0 to 19 clears only the files part of the metadata store.
                return ((MddManager) this.owner).metadataStore.clearFiles();
        }
    }

    public MddTaskCallback(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }
}
