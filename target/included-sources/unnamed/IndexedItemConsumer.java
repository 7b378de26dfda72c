package unnamed;


import java.util.function.Consumer;

/** Passes the stored index and entry to the assistant. */
public final class IndexedItemConsumer implements Consumer<Object> {

  public final int index;
  public final RankedEntry entry;

  public IndexedItemConsumer(int index, RankedEntry entry) {
    this.index = index;
    this.entry = entry;
  }

  /**
   * Index and entry are fixed at construction and passed unchanged. The callback must be a
   * NotificationAssistant.
   */
  @Override
  public final void accept(Object callback) {
    ((NotificationAssistant) callback).onNotificationUpdated(index, entry);
  }

  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    return Consumer.super.andThen(after);
  }
}
