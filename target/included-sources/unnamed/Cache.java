package unnamed;

/**
 * A value chosen by an id, kept in a static holder of the first commit; no caller asks it for
 * anything beyond its making.
 */
public final class Cache {
  public final int id;

  public Cache(int id) {
    this.id = id;
  }
}
