package unnamed;

/** The one FlagStore of the process (ProviderFactory 1, FlagDefaults.DEFAULT). */
public final class FlagStore {
  public static final FlagStore INSTANCE = new FlagStore();

  private FlagStore() {
  }
}
