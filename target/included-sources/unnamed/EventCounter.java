package unnamed;


import java.util.EnumMap;
import java.util.Map;

public final class EventCounter {
  public static final int initialCount = 0;
  private final Object lock;
  private final Map<NotificationEvent, Integer> counts;

  public EventCounter() {

    lock = new Object();
    counts = new EnumMap(NotificationEvent.class);
  }

  public final void increment(NotificationEvent event) {

    // The read in computeIfAbsent and the put must share one lock. Otherwise two increments could
    // read the same old count and one would be lost.
    synchronized (lock) {
      counts.put(
          event,
          ((Integer) counts.computeIfAbsent(event, new DispatchFunction(19))).intValue()
              + 1);
    }
  }
}
