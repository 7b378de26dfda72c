package unnamed;


import java.util.function.Consumer;

/** Looks up the tracked entry for the stored key, then notifies the assistant. */
public final class ClearKeyConsumer implements Consumer<Object> {

  public final NotificationRegistry registry;
  public final String key;
  public final boolean enabled;
  public final boolean forced;

  public ClearKeyConsumer(NotificationRegistry registry, String key, boolean enabled,
      boolean forced) {
    this.registry = registry;
    this.key = key;
    this.enabled = enabled;
    this.forced = forced;
  }

  /**
   * The store is read from the registry at call time. The callback must be a
   * NotificationAssistant, or the cast throws ClassCastException.
   */
  @Override
  public final void accept(Object callback) {
    ActiveNotificationTracker tracker = registry.store;
    RankedEntry entry = tracker.getTracked(key);
    ((NotificationAssistant) callback).onKeyCleared();
  }

  /**
   * This consumer runs first, then after.
   */
  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    return Consumer.super.andThen(after);
  }
}
