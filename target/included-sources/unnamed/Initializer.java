package unnamed;

/** The process-wide initializer the supplier's default case runs (DependencyProvider). */
public final class Initializer {
  public static final Initializer INSTANCE = new Initializer();

  private Initializer() {
  }

  /** Nothing in the first commit says what it sets up beyond its being called. */
  public void initialize() {
  }
}
