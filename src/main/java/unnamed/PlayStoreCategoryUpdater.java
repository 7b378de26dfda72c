/*
 * Runs as a suspendable state machine: label records where to resume, and heldMutex and
 * activeStore keep the mutex and the store across each suspension. Both branches lock the store's
 * mutex first and release it before returning, so two runs of this body never touch categoryCache
 * at the same time. The loading branch replaces the cache contents with the first usable result
 * from the database asset or the CSV asset. The pruning branch checks cache keys against the app
 * category registry and knownPackageCategories.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Coroutine body for {@link PlayStoreCategoryStore}.
 *
 * With {@code cid} 0 it removes expanded categories that are neither current nor known.
 * With any other {@code cid} it loads the category map from the bundled database file and
 * falls back to the bundled CSV file when the database is missing, invalid or empty.
 */
final class PlayStoreCategoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved mutex and store, read back from these fields when invokeSuspend resumes after a
     * suspension.
     */
    Object heldMutex;
    Object activeStore;
    /**
     * Resume point: 0 is a fresh start and 1 follows locking. 2 and 3 follow the database copy and
     * load, and 4 and 5 follow the CSV copy and load.
     */
    int label;
    private final int cid;
    final PlayStoreCategoryStoreImpl store;

    /**
     * The byte array is ignored; create uses this constructor to build the loading variant with
     * cid 1.
     */
    public PlayStoreCategoryUpdater(PlayStoreCategoryStoreImpl store, Continuation completion, int cid, byte[] unused) {
        super(2, completion);
        this.cid = cid;
        this.store = store;
    }

    public PlayStoreCategoryUpdater(PlayStoreCategoryStoreImpl store, Continuation completion, int cid) {
        super(2, completion);
        this.cid = cid;
        this.store = store;
    }

    /**
     * Builds a fresh continuation through create and starts it with Unit, so each invoke runs from
     * label 0.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = create((CoroutineScope) scope, (Continuation) completion);
        return ((PlayStoreCategoryUpdater) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any nonzero cid selects loading; 0 selects the pruning branch further down.
        if (cid != 0) {
            PlayStoreCategoryStoreImpl currentStore;
            Mutex mutex;
            int step = this.label;
            if (step == 0) {
                ResultKt.throwOnFailure(result);
                currentStore = this.store;
                mutex = currentStore.mutex;
                this.heldMutex = mutex;
                this.activeStore = currentStore;
                this.label = 1;
                // When lock returns COROUTINE_SUSPENDED, the body exits and later re-enters with
                // label 1, taking the else branch.
                if (mutex.lock(null, this) == suspended) {
                    return suspended;
                }
                // Continuing without a suspension, step 1 makes the code below start with the
                // database copy.
                step = 1;
            } else {
                currentStore = (PlayStoreCategoryStoreImpl) this.activeStore;
                mutex = (Mutex) this.heldMutex;
                if (step == 1) {
                    // Acquiring the mutex failed, so it is not released here
                    ResultKt.throwOnFailure(result);
                }
            }
            try {
                boolean loadFromCsv = true;
                // Steps 4 and 5 skip the database part, leaving loadFromCsv true so that
                // resumption goes straight to the CSV part.
                if (step <= 3) {
                    boolean fromDatabase = false;
                    if (step <= 2) {
                        if (step == 2) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            this.heldMutex = mutex;
                            this.activeStore = currentStore;
                            this.label = 2;
                            // If the copy reports COROUTINE_SUSPENDED, the body returns and later
                            // resumes with label 2, with the copied file (or null) as result.
                            result = currentStore.copyAssetToCache(currentStore.context, "play_store_category_list.db");
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        File file = (File) result;
                        // Only a file that isSqliteFile accepts is recorded in categoryMap and
                        // read. A null or rejected file leaves fromDatabase false and sends
                        // control to the CSV part.
                        if (file != null && currentStore.isSqliteFile(file)) {
                            currentStore.categoryMap.put("play_store_category_list.db", file);
                            this.heldMutex = mutex;
                            this.activeStore = currentStore;
                            this.label = 3;
                            result = currentStore.loadCategoriesFromFile(file, null, this);
                            if (result == suspended) {
                                return suspended;
                            }
                            fromDatabase = true;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Resumed at label 3, so result already holds the map loaded from the
                        // database.
                        fromDatabase = true;
                    }
                    if (fromDatabase) {
                        Map map = (Map) result;
                        // An empty database map counts as a miss and falls through to the CSV.
                        if (!map.isEmpty()) {
                            ConcurrentHashMap categories = currentStore.categoryCache;
                            // putAll followed by retainAll makes the cache equal to the new map
                            // without emptying it first. For example, cache {a, b} and map {b, c}
                            // become {a, b, c} and then {b, c}, with b holding its new value.
                            categories.putAll(map);
                            categories.keySet().retainAll(map.keySet());
                            loadFromCsv = false;
                        }
                    }
                }
                if (loadFromCsv) {
                    boolean loaded = true;
                    if (step <= 4) {
                        if (step == 4) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            this.heldMutex = mutex;
                            this.activeStore = currentStore;
                            this.label = 4;
                            result = currentStore.copyAssetToCache(currentStore.context, "play_store_category_list.csv");
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        File file = (File) result;
                        // A missing CSV copy leaves the cache untouched. Otherwise the CSV map
                        // replaces the cache even when that map is empty, which clears the cache.
                        if (file != null) {
                            currentStore.categoryMap.put("play_store_category_list.csv", file);
                            this.heldMutex = mutex;
                            this.activeStore = currentStore;
                            this.label = 5;
                            result = currentStore.loadCategoriesFromFile(file, null, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } else {
                            loaded = false;
                        }
                    } else {
                        // Resumed at label 5 with the CSV map as result.
                        ResultKt.throwOnFailure(result);
                    }
                    if (loaded) {
                        Map map = (Map) result;
                        ConcurrentHashMap categories = currentStore.categoryCache;
                        categories.putAll(map);
                        categories.keySet().retainAll(map.keySet());
                    }
                }
            } catch (Throwable e) {
                mutex.unlock(null);
                throw e;
            }
            mutex.unlock(null);
            return Unit.INSTANCE;
        }

        PlayStoreCategoryStoreImpl currentStore;
        Mutex mutex;
        // Pruning path: a nonzero label means the lock was granted after a suspension.
        if (this.label != 0) {
            currentStore = (PlayStoreCategoryStoreImpl) this.activeStore;
            mutex = (Mutex) this.heldMutex;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            currentStore = this.store;
            Mutex storeMutex = currentStore.mutex;
            this.heldMutex = storeMutex;
            this.activeStore = currentStore;
            this.label = 1;
            if (storeMutex.lock(null, this) == suspended) {
                return suspended;
            }
            mutex = storeMutex;
        }
        try {
            dgx logger = PlayStoreCategoryStoreImpl.LOG;
            ConcurrentHashMap categories = currentStore.categoryCache;
            ((LogStatement) logger.d()).o("updatePlayStoreCategory start, expandedPlayStoreCategoryMap.size: %d", categories.size());
            List currentCategories = currentStore.getAppCategoryRegistry().getPackageNames();
            Set keys = categories.keySet();
            // Snapshots the cache keys before any removal and compares them with the registry's
            // package names. For example, keys {x, y, z}, registry [x] and known {y} make y and z
            // stale, and only z is removed.
            Iterable storedCategories = CollectionsKt.toSet(CollectionsKt.toList(keys));
            Collection current = CollectionsKt.toMutableSet(CollectionsKt.toSet(currentCategories));
            Set staleCategories = new LinkedHashSet<>();
            for (Object category : storedCategories) {
                if (!current.contains(category)) {
                    staleCategories.add(category);
                }
            }
            for (Object staleCategory : staleCategories) {
                String category = (String) staleCategory;
                // Stale keys that knownPackageCategories contains are kept.
                if (!currentStore.knownPackageCategories.contains(category)) {
                    categories.remove(category);
                }
            }
            ((LogStatement) logger.d()).o("updatePlayStoreCategory end, expandedPlayStoreCategoryMap.size: %d", categories.size());
        } finally {
            mutex.unlock(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any nonzero cid becomes 1 in the new continuation, so the loading branch is chosen
        // again; 0 stays 0.
        return cid != 0
                ? new PlayStoreCategoryUpdater(store, completion, 1, null)
                : new PlayStoreCategoryUpdater(store, completion, 0);
    }
}
