package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Loads Play Store categories into [PlayStoreCategoryStoreImpl] while holding its mutex, either
 * for an added package (caseId 1) or for a new set of downloaded files (caseId 0).
 */
public final class CategoryStoreLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    Object result;
    Object input;
    Object pending;
    int label;
    private final int caseId;
    final PlayStoreCategoryStoreImpl owner;
    final Object source;

    /**
     * The Map constructor serves caseId 0 with downloaded files; the String one serves caseId 1
     * with a package name.
     */
    public CategoryStoreLoader(PlayStoreCategoryStoreImpl playStoreCategoryStoreImpl, Map map, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.owner = playStoreCategoryStoreImpl;
        this.source = map;
    }

    public CategoryStoreLoader(PlayStoreCategoryStoreImpl playStoreCategoryStoreImpl, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.owner = playStoreCategoryStoreImpl;
        this.source = str;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        Continuation continuation;
        Object invokeResult;
        // Both branches do the same: a fresh copy from c, run with the unit value.
        if (this.caseId != 0) {
            continuation = create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            invokeResult = ((CategoryStoreLoader) continuation).invokeSuspend(unit);
        } else {
            continuation = create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit2 = Unit.INSTANCE;
            invokeResult = ((CategoryStoreLoader) continuation).invokeSuspend(unit2);
        }
        return invokeResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex mutex;
        PlayStoreCategoryStoreImpl store;
        if (this.caseId != 0) {
            done:
            {
                afterLoad:
                {
                    Object packageName;
                    // label is the resume step: 0 when fresh, 1 after mutex.c, 2 after
                    // loadCategoriesFromFile.
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        store = this.owner;
                        packageName = this.source;
                        mutex = store.mutex;
                        // Saved before label and the call, so a resume at step 1 finds the mutex,
                        // store and package name in these slots.
                        this.result = mutex;
                        this.input = store;
                        this.pending = packageName;
                        this.label = 1;
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                    } else if (this.label == 1) {
                        packageName = this.pending;
                        store = (PlayStoreCategoryStoreImpl) this.input;
                        mutex = (Mutex) this.result;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        store = (PlayStoreCategoryStoreImpl) this.input;
                        mutex = (Mutex) this.result;
                        // Inside the try, so a failed load still reaches mutex.a(null) before the
                        // rethrow.
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable t) {
                            mutex.unlock(null);
                            throw t;
                        }
                        break afterLoad;
                    }
                    try {
                        // Reads files stored by a caseId 0 run; until one has run, the lookup
                        // finds nothing and this warns and ends.
                        Map categoryMap = store.categoryMap;
                        // The .db file wins over the .csv when both exist.
                        File file = (File) categoryMap.get("play_store_category_list.db");
                        if (file == null) {
                            file = (File) categoryMap.get("play_store_category_list.csv");
                        }
                        if (file == null) {
                            ((Logger3) PlayStoreCategoryStoreImpl.LOG.atWarning()).log("ACTION_PACKAGE_ADDED: play_store_category_list.csv is null!");
                            break done;
                        }
                        // Only the added package's categories are loaded.
                        Set categorySet = SetsKt.setOf(packageName);
                        this.result = mutex;
                        this.input = store;
                        this.pending = null;
                        this.label = 2;
                        Object loaded = store.loadCategoriesFromFile(file, categorySet, this);
                        if (loaded == suspended) {
                            return suspended;
                        }
                        obj = loaded;
                    } catch (Throwable t) {
                        mutex.unlock(null);
                        throw t;
                    }
                }
                try {
                    Map map = (Map) obj;
                    if (!map.isEmpty()) {
                        // Adds or overwrites entries and never removes any; an empty result leaves
                        // the cache as it was.
                        store.categoryCache.putAll(map);
                    }
                } catch (Throwable t) {
                    mutex.unlock(null);
                    throw t;
                }
            }
            // Reached by the early breaks and the normal end; throws from the load and cache steps
            // call mutex.a(null) in their own catch first.
            mutex.unlock(null);
            return Unit.INSTANCE;
        }
        done:
        {
            afterLoad:
            {
                Map files;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    store = this.owner;
                    files = (Map) this.source;
                    mutex = store.mutex;
                    this.result = mutex;
                    // At step 1, input holds the files and pending holds the store; from step 2,
                    // input holds the store instead.
                    this.input = files;
                    this.pending = store;
                    this.label = 1;
                    if (mutex.lock(null, this) == suspended) {
                        return suspended;
                    }
                } else if (this.label == 1) {
                    store = (PlayStoreCategoryStoreImpl) this.pending;
                    files = (Map) this.input;
                    mutex = (Mutex) this.result;
                    ResultKt.throwOnFailure(obj);
                } else {
                    store = (PlayStoreCategoryStoreImpl) this.input;
                    mutex = (Mutex) this.result;
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable t) {
                        mutex.unlock(null);
                        throw t;
                    }
                    break afterLoad;
                }
                try {
                    // An empty file map leaves the stored files and the cache unchanged.
                    if (files.isEmpty()) {
                        ((Logger3) PlayStoreCategoryStoreImpl.LOG.atWarning()).log("Mdd files in PlayStoreCategoryStoreImpl is empty!");
                        break done;
                    }
                    File file = (File) files.get("play_store_category_list.db");
                    if (file == null) {
                        file = (File) files.get("play_store_category_list.csv");
                    }
                    if (file == null) {
                        ((Logger3) PlayStoreCategoryStoreImpl.LOG.atWarning()).log("play_store_category_list.csv is null!");
                        break done;
                    }
                    // Nothing to reload while the manifest config is unchanged.
                    if (Intrinsics.areEqual(store.categoryState, ((SmartNotificationConfig2) store.settingsProvider.getValue()).notificationClassifierManifestConfig)) {
                        break done;
                    }
                    // Recorded before the load; if the load throws, a later call with the same
                    // config still ends at the check above.
                    store.categoryState = ((SmartNotificationConfig2) store.settingsProvider.getValue()).notificationClassifierManifestConfig;
                    Map categoryMap = store.categoryMap;
                    // Replaced wholesale; later caseId 1 runs use these files.
                    categoryMap.clear();
                    categoryMap.putAll(files);
                    this.result = mutex;
                    this.input = store;
                    this.pending = null;
                    this.label = 2;
                    // No category set is passed here, unlike the package path, which passes one
                    // built from the package name.
                    Object loaded = store.loadCategoriesFromFile(file, null, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    obj = loaded;
                } catch (Throwable t) {
                    mutex.unlock(null);
                    throw t;
                }
            }
            try {
                Map map = (Map) obj;
                if (!map.isEmpty()) {
                    ConcurrentHashMap concurrentHashMap = store.categoryCache;
                    concurrentHashMap.putAll(map);
                    // The cache ends with exactly the loaded keys: cache {a, b} and load {b, c}
                    // give {b, c}.
                    concurrentHashMap.keySet().retainAll(map.keySet());
                }
            } catch (Throwable t) {
                mutex.unlock(null);
                throw t;
            }
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero caseId is copied as 1, so both still take the package path.
        return this.caseId != 0 ? new CategoryStoreLoader(this.owner, (String) this.source, continuation, 1) : new CategoryStoreLoader(this.owner, (Map) this.source, continuation, 0);
    }
}
