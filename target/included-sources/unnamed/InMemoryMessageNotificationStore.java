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
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The map is the primary copy. After every change the observable gets a fresh list of the map's
 * values, in map iteration order rather than insertion order.
 */
public final class InMemoryMessageNotificationStore implements MessageNotificationStore {
    private final MutableStateFlow notifications = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    private final ConcurrentHashMap notificationsByKey = new ConcurrentHashMap<>();

    static {
        AppLogger logger = StoreLogs.LOGGER;
    }

    @Override
    public MessageNotification get(String key) {
        key.getClass();
        return (MessageNotification) this.notificationsByKey.get(key);
    }

    @Override
    public MessageNotification remove(String key) {
        // ConcurrentHashMap rejects null keys, so remove(null) throws. Removing an absent key
        // returns null but still republishes the list.
        ConcurrentHashMap map = this.notificationsByKey;
        MessageNotification removed = (MessageNotification) map.remove(key);
        Collection values = map.values();
        values.getClass();
        List list = CollectionsKt.toList(values);
        this.notifications.setValue(list);
        return removed;
    }

    @Override
    public void put(MessageNotification notification) {
        ConcurrentHashMap map = this.notificationsByKey;
        // Replaces any entry with the same sbnKey; a null sbnKey throws.
        map.put(notification.sbnKey, notification);
        Collection values = map.values();
        values.getClass();
        List list = CollectionsKt.toList(values);
        this.notifications.setValue(list);
    }

    @Override
    public void clear() {
        ConcurrentHashMap map = this.notificationsByKey;
        map.clear();
        Collection values = map.values();
        values.getClass();
        List list = CollectionsKt.toList(values);
        this.notifications.setValue(list);
    }

    @Override
    public void removeForPackage(String packageName) {
        // Works in two passes: it collects matching values, then removes their keys through the
        // keySet view, which deletes them from the map. An entry added between the passes is kept.
        ConcurrentHashMap map = this.notificationsByKey;
        Iterable values = map.values();
        values.getClass();
        ArrayList matching = new ArrayList<>();
        for (Object value : values) {
            if (Intrinsics.areEqual(((MessageNotification) value).packageName, packageName)) {
                matching.add(value);
            }
        }
        Set keys = map.keySet();
        Collection matchingKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
        Iterator iterator = matching.iterator();
        while (iterator.hasNext()) {
            matchingKeys.add(((MessageNotification) iterator.next()).sbnKey);
        }
        keys.removeAll(matchingKeys);
        MutableStateFlow notifications = this.notifications;
        Collection remaining = map.values();
        remaining.getClass();
        notifications.setValue(CollectionsKt.toList(remaining));
    }
}
