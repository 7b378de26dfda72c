package unnamed;

import java.util.Set;

/** A provider of a set whose members are contributed by several providers. */
public interface ContributedSetProvider<E> extends Provider<Set<E>> {

  @Override
  default Set<E> a() {
    return get();
  }

  @Override
  Set<E> get();
}
