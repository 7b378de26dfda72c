package unnamed;

/** The download library's fixed defaults (dcg.a), given to every ctu (BindingFactory 12). */
public final class dcg {
  public static final dcg a = new dcg();

  private dcg() {
  }
}
