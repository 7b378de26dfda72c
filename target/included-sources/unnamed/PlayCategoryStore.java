package unnamed;

/** The logger of the app category store. */
public final class PlayCategoryStore {
  public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("PlayCategoryStore");

  private PlayCategoryStore() {
  }
}
