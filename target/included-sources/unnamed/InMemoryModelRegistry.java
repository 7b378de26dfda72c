package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Entries are keyed by sbnKey. The variant value never changes the outcome of any method.
 */
public final class InMemoryModelRegistry implements SummaryWorkRegistry {
    private final int variant;
    private final ConcurrentHashMap models;

    public InMemoryModelRegistry(int variant) {
        this.variant = variant;
        this.models = new ConcurrentHashMap();
    }

    public InMemoryModelRegistry(int variant, byte[] bytes) {
        this.variant = variant;
        this.models = new ConcurrentHashMap();
    }

    @Override
    public final int size() {
        int i = this.variant;
        ConcurrentHashMap concurrentHashMap = this.models;
        if (i != 0) {
            return concurrentHashMap.size();
        }
        return concurrentHashMap.size();
    }

    @Override
    public final List getAll() {
        int i = this.variant;
        ConcurrentHashMap concurrentHashMap = this.models;
        if (i != 0) {
            Collection values = concurrentHashMap.values();
            values.getClass();
            return CollectionsKt.toList(values);
        } else {
            Collection values2 = concurrentHashMap.values();
            values2.getClass();
            return CollectionsKt.toList(values2);
        }
    }

    /**
     * A later add with the same sbnKey replaces the earlier entry without error.
     */
    @Override
    public final void add(SummaryWork summaryWork) {
        int i = this.variant;
        ConcurrentHashMap concurrentHashMap = this.models;
        if (i != 0) {
            concurrentHashMap.put(summaryWork.sbnKey, summaryWork);
        } else {
            concurrentHashMap.put(summaryWork.sbnKey, summaryWork);
        }
    }

    @Override
    public final void clear() {
        int i = this.variant;
        ConcurrentHashMap concurrentHashMap = this.models;
        if (i != 0) {
            concurrentHashMap.clear();
        } else {
            concurrentHashMap.clear();
        }
    }

    /**
     * Removes only the entry whose map key equals str. It does not scan the stored values.
     */
    @Override
    public final void removeForPackage(String str) {
        int i = this.variant;
        ConcurrentHashMap concurrentHashMap = this.models;
        if (i != 0) {
            concurrentHashMap.remove(str);
        } else {
            concurrentHashMap.remove(str);
        }
    }
}
