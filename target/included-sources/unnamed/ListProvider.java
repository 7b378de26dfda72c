package unnamed;

/** The storage module kept in a state holder (DependencyProvider 4). */
public final class ListProvider implements ProviderModule {
  public final StateHolder state;

  public ListProvider(StateHolder state) {
    this.state = state;
  }
}
