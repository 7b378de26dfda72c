package unnamed;

/** The config used when no source gives one; id picks which (IdentifiedProvider 5 uses 0). */
public final class DefaultConfigFactory {
  public final int id;

  public DefaultConfigFactory(int id) {
    this.id = id;
  }
}
