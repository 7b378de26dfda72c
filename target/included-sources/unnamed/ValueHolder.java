package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import javax.inject.Provider;

/**
 * Holds one value. An ObservableFlag keeps its current value and its listeners here; the
 * dependency providers hand out fixed instances through it.
 */
public class ValueHolder implements Provider<Object>, unnamed.Provider<Object> {
  public Object value;
  /** The flag's FlagListeners. */
  public final List listeners = new CopyOnWriteArrayList();

  public ValueHolder() {
  }

  public ValueHolder(Object value) {
    this.value = value;
  }

  public static ValueHolder of(Object value) {
    return new ValueHolder(value);
  }

  @Override
  public Object get() {
    return value;
  }

  /** The value, loaded first when there is none yet. */
  public synchronized Object getOrLoad(Supplier loader) {
    if (value == null) {
      value = loader.get();
    }
    return value;
  }
}
