package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * In-memory store. Every mutation publishes a fresh snapshot list to stateFlow.
 */
public final class SmartNotificationStoreImpl implements SmartNotificationStore {
    private static final Logger5 LOGGER = AnalyzerConstants.LOGGER;
    private final MutableStateFlow stateFlow;
    private final ConcurrentHashMap notifications;

    public SmartNotificationStoreImpl(Context context) {
        this.stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.notifications = new ConcurrentHashMap();
    }

    @Override
    public final SmartNotification get(String id) {
        // Returns null for an unknown id; a null id throws, as ConcurrentHashMap rejects null
        // keys.
        return (SmartNotification) this.notifications.get(id);
    }

    @Override
    public final List getAll() {
        Collection values = this.notifications.values();
        values.getClass();
        return CollectionsKt.toList(values);
    }

    @Override
    public final Object add(SmartNotification smartNotification) {
        ConcurrentHashMap concurrentHashMap = this.notifications;
        String notificationId = smartNotification.notificationId;
        concurrentHashMap.containsKey(notificationId);
        // An existing entry with the same id is replaced.
        concurrentHashMap.put(notificationId, smartNotification);
        updateState();
        return Unit.INSTANCE;
    }

    @Override
    public final Object removeByPackage(String packageName) {
        ConcurrentHashMap concurrentHashMap = this.notifications;
        // Matches are collected from the live values view before any key is removed.
        Collection values = concurrentHashMap.values();
        values.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : values) {
            Object item2 = obj;
            if (Intrinsics.areEqual(((SmartNotification) item2).notificationInfo.packageName, packageName)) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            obj.getClass();
            SmartNotification smartNotification = (SmartNotification) obj;
            ((Logger3) LOGGER.info()).logFormatDetailed("clear smart notification id: %s, packageName: %s", smartNotification.notificationId, smartNotification.notificationInfo.packageName);
        }
        Set setKeySet = concurrentHashMap.keySet();
        Iterable iterable = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList2.add(((SmartNotification) it.next()).notificationId);
        }
        Collection<?> collection = arrayList2;
        // Removing ids through keySet removes the matching map entries.
        setKeySet.removeAll(collection);
        updateState();
        return Unit.INSTANCE;
    }

    @Override
    public final Object removeById(String id) {
        SmartNotification smartNotification = (SmartNotification) this.notifications.remove(id);
        updateState();
        // Returns the removed entry, or null. State is republished even when nothing was removed.
        return smartNotification;
    }

    /**
     * Publishes a copy, so observers do not see later map changes. Order follows map iteration,
     * not insertion.
     */
    public final void updateState() {
        ConcurrentHashMap concurrentHashMap = this.notifications;
        ArrayList smartNotificationList = new ArrayList(concurrentHashMap.values());
        this.stateFlow.setValue(smartNotificationList);
    }
}
