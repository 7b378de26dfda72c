package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Holds a value loaded on demand. refresh re-reads it and notifies listeners only when the new
 * value differs from a previous one.
 */
public abstract class ObservableFlag implements FlagSource {
  private final ValueHolder holder = new ValueHolder();

  protected ObservableFlag() {
  }

  public abstract Object loadValue();

  @Override
  public final synchronized Object getValue() {
    Supplier bridge = this::loadValue;
    return this.holder.getOrLoad(bridge);
  }

  @Override
  public final void addListener(FlagListener listener) {
    CopyOnWriteArrayList list = (CopyOnWriteArrayList) this.holder.listeners;
    list.add(listener);
  }

  public final void refresh() {
    ValueHolder holder = this.holder;
    // The load runs outside the lock, so a slow load does not block it. Once a value exists,
    // loadValue must not return null, or equals throws.
    Object newValue = loadValue();
    Object oldValue;
    synchronized (holder) {
      oldValue = holder.value;
      holder.value = newValue;
    }
    // The first load has no previous value and notifies nobody.
    if (oldValue != null && !newValue.equals(oldValue)) {
      // Listeners run outside the lock and over a copy-on-write snapshot, so they may add or
      // remove listeners meanwhile.
      Iterator iterator = ((CopyOnWriteArrayList) holder.listeners).iterator();
      while (iterator.hasNext()) {
        FlagListener listener = (FlagListener) iterator.next();
        listener.onValueChanged(newValue, oldValue);

      }

    }

  }

  @Override
  public final void removeListener(FlagListener listener) {
    CopyOnWriteArrayList list = (CopyOnWriteArrayList) this.holder.listeners;
    list.remove(listener);
  }
}
