package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set made on each get() from its member providers, in the order they were given; a member that
 * is equal to an earlier one is added once.
 */
public final class HandlerSetProvider<E> implements SetProvider<E> {
  private final List<javax.inject.Provider<? extends E>> members;

  @SafeVarargs
  public HandlerSetProvider(javax.inject.Provider<? extends E>... members) {
    this.members = new ArrayList<>(List.of(members));
  }

  @Override
  public Set<E> get() {
    Set<E> set = new LinkedHashSet<>();
    for (javax.inject.Provider<? extends E> member : members) {
      E value = member.get();
      if (value == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      set.add(value);
    }
    return Collections.unmodifiableSet(set);
  }
}
