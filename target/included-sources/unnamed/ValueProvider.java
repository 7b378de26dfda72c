package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives a value when asked; a Kotlin () -> T, asked under get(). */
public interface ValueProvider<T> extends Function0<T> {
  T get();

  @Override
  default T invoke() {
    return get();
  }
}
