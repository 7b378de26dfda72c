package unnamed;

/** A value chosen by an id (ProviderFactory 5); no caller asks it for anything beyond its making. */
public final class IndexedProvider {
  public final int id;

  public IndexedProvider(int id) {
    this.id = id;
  }
}
