package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The calendar cache of CalendarCacheObserverImpl: each event UID maps to the begin times
 * (epoch milliseconds) of its instances, in the order they were added.
 */
public final class EventKeyCache {
  public final ConcurrentHashMap<String, CopyOnWriteArrayList<Long>> cache =
      new ConcurrentHashMap<>();
}
