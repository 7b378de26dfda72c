package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Coroutine body for {@link PlayStoreCategoryStore}.
 *
 * With {@code cid} 0 it removes expanded categories that are neither current nor known.
 * With any other {@code cid} it loads the category map from the bundled database file and
 * falls back to the bundled CSV file when the database is missing, invalid or empty.
 */
final class PlayStoreCategoryUpdater extends ewh implements exj {
    /**
     * label is the resume point of this state machine; heldMutex and activeStore are saved before
     * every suspension so a resumed call can restore them.
     */
    Object heldMutex;
    Object activeStore;
    int label;
    private final int cid;
    final PlayStoreCategoryStore store;

    public PlayStoreCategoryUpdater(PlayStoreCategoryStore store, evp completion, int cid, byte[] unused) {
        super(2, completion);
        this.cid = cid;
        this.store = store;
    }

    public PlayStoreCategoryUpdater(PlayStoreCategoryStore store, evp completion, int cid) {
        super(2, completion);
        this.cid = cid;
        this.store = store;
    }

    @Override
    public final Object a(Object scope, Object completion) {
        // Builds a fresh instance for this call and starts it with euc.a as the initial result.
        evp continuation = c((fbi) scope, (evp) completion);
        return ((PlayStoreCategoryUpdater) continuation).b(euc.a);
    }

    @Override
    public final Object b(Object result) {
        Object suspended = evw.COROUTINE_SUSPENDED;
        if (cid != 0) {
            PlayStoreCategoryStore currentStore;
            fkl mutex;
            int step = this.label;
            if (step == 0) {
                eth.c(result);
                currentStore = this.store;
                mutex = currentStore.mutex;
                this.heldMutex = mutex;
                this.activeStore = currentStore;
                this.label = 1;
                // When the lock call suspends, the body is re-entered later with label 1 and
                // continues past the lock.
                if (mutex.c(this) == suspended) {
                    return suspended;
                }
                step = 1;
            } else {
                currentStore = (PlayStoreCategoryStore) this.activeStore;
                mutex = (fkl) this.heldMutex;
                if (step == 1) {
                    // Acquiring the mutex failed, so it is not released here
                    eth.c(result);
                }
            }
            // Errors release the mutex through the catch, but returning the suspended marker does
            // not, so the lock stays held across each suspension until this run ends.
            try {
                boolean loadFromCsv = true;
                // Labels 4 and 5 resume inside the CSV phase and skip the database phase entirely.
                if (step <= 3) {
                    boolean fromDatabase = false;
                    if (step <= 2) {
                        if (step == 2) {
                            eth.c(result);
                        } else {
                            this.heldMutex = mutex;
                            this.activeStore = currentStore;
                            this.label = 2;
                            result = currentStore.copyAssetToCache(currentStore.context, "play_store_category_list.db");
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        File file = (File) result;
                        // The database file is recorded and read only when it exists and passes
                        // the SQLite check; otherwise the CSV fallback runs.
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
                        eth.c(result);
                        fromDatabase = true;
                    }
                    if (fromDatabase) {
                        Map map = (Map) result;
                        // An empty result from the database counts as a failure and falls back to
                        // the CSV file.
                        if (!map.isEmpty()) {
                            ConcurrentHashMap categories = currentStore.categoryCache;
                            categories.putAll(map);
                            // putAll followed by retainAll swaps the contents without leaving the
                            // cache empty in between; cache {a, b} with map {b, c} ends as {b, c},
                            // with b's value taken from the map.
                            categories.keySet().retainAll(map.keySet());
                            loadFromCsv = false;
                        }
                    }
                }
                if (loadFromCsv) {
                    boolean loaded = true;
                    if (step <= 4) {
                        if (step == 4) {
                            eth.c(result);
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
                            // With no CSV file the cache keeps its previous contents.
                            loaded = false;
                        }
                    } else {
                        eth.c(result);
                    }
                    if (loaded) {
                        Map map = (Map) result;
                        ConcurrentHashMap categories = currentStore.categoryCache;
                        // Unlike the database path, an empty CSV result is still applied and
                        // clears the cache.
                        categories.putAll(map);
                        categories.keySet().retainAll(map.keySet());
                    }
                }
            } catch (Throwable e) {
                mutex.a(null);
                throw e;
            }
            mutex.a(null);
            return euc.a;
        }

        PlayStoreCategoryStore currentStore;
        fkl mutex;
        if (this.label != 0) {
            currentStore = (PlayStoreCategoryStore) this.activeStore;
            mutex = (fkl) this.heldMutex;
            // Only label 1 can resume here, after the lock has been taken.
            eth.c(result);
        } else {
            eth.c(result);
            currentStore = this.store;
            fkl storeMutex = currentStore.mutex;
            this.heldMutex = storeMutex;
            this.activeStore = currentStore;
            this.label = 1;
            if (storeMutex.c(this) == suspended) {
                return suspended;
            }
            mutex = storeMutex;
        }
        try {
            dgx logger = PlayStoreCategoryStore.LOG;
            ConcurrentHashMap categories = currentStore.categoryCache;
            ((dii) logger.d()).o("updatePlayStoreCategory start, expandedPlayStoreCategoryMap.size: %d", categories.size());
            List currentCategories = currentStore.categoryRegistry.getCategories();
            Set keys = categories.keySet();
            Iterable storedCategories = eth.N(eth.J(keys));
            Collection current = eth.z(eth.N(currentCategories));
            // Stale keys are collected first so the cache is not changed while its key set is
            // walked.
            Set staleCategories = new LinkedHashSet<>();
            for (Object category : storedCategories) {
                if (!current.contains(category)) {
                    staleCategories.add(category);
                }
            }
            for (Object staleCategory : staleCategories) {
                String category = (String) staleCategory;
                // A category that is no longer current survives when knownCategories still
                // contains it.
                if (!currentStore.knownCategories.contains(category)) {
                    categories.remove(category);
                }
            }
            ((dii) logger.d()).o("updatePlayStoreCategory end, expandedPlayStoreCategoryMap.size: %d", categories.size());
        } finally {
            mutex.a(null);
        }
        return euc.a;
    }

    @Override
    public final evp c(Object value, evp completion) {
        // Any non-zero cid becomes 1 in the new instance; b only checks zero versus non-zero.
        return cid != 0
                ? new PlayStoreCategoryUpdater(store, completion, 1, null)
                : new PlayStoreCategoryUpdater(store, completion, 0);
    }
}
