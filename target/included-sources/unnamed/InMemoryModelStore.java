package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Every put, remove and clear publishes the current values to statusFlow after the change, so
 * observers see the new state. get never publishes.
 */
public final class InMemoryModelStore implements SummaryStore {
    private final MutableStateFlow statusFlow;
    private final ConcurrentHashMap models;

    static {
        Logger5 logger = LoggerHolder.logger;
    }

    public InMemoryModelStore() {
        // Starts with an empty list, so collectors get a value before any put.
        this.statusFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.models = new ConcurrentHashMap();
    }

    @Override
    public final Summary get(String id) {
        return (Summary) this.models.get(id);
    }

    @Override
    public final Summary remove(String id) {
        ConcurrentHashMap models = this.models;
        Summary result = (Summary) models.remove(id);
        Collection values = models.values();
        values.getClass();
        List list = CollectionsKt.toList(values);
        this.statusFlow.setValue(list);
        return result;
    }

    @Override
    public final void put(Summary summary) {
        ConcurrentHashMap models = this.models;
        models.put(summary.sbnKey, summary);
        Collection values = models.values();
        values.getClass();
        List list = CollectionsKt.toList(values);
        this.statusFlow.setValue(list);
    }

    @Override
    public final void clear() {
        ConcurrentHashMap models = this.models;
        models.clear();
        Collection values = models.values();
        values.getClass();
        List list = CollectionsKt.toList(values);
        this.statusFlow.setValue(list);
    }

    /**
     * Collects matching summaries first, then deletes their sbnKey entries through the key-set
     * view, which removes them from the map. This relies on put storing each summary under its own
     * sbnKey.
     */
    @Override
    public final void removeForPackage(String packageName) {
        ConcurrentHashMap models = this.models;
        Iterable values = models.values();
        values.getClass();
        ArrayList matching = new ArrayList();
        for (Object o : values) {
            if (Intrinsics.areEqual(((Summary) o).packageName, packageName)) {
                matching.add(o);
            }
        }
        Set keys = models.keySet();
        Collection keysToRemove = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
        Iterator iterator = matching.iterator();
        while (iterator.hasNext()) {
            keysToRemove.add(((Summary) iterator.next()).sbnKey);
        }
        // An entry added between the scan and this call is left in place.
        keys.removeAll(keysToRemove);
        MutableStateFlow statusFlow = this.statusFlow;
        Collection remaining = models.values();
        remaining.getClass();
        statusFlow.setValue(CollectionsKt.toList(remaining));
    }
}
