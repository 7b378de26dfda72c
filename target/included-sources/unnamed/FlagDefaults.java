package unnamed;

public final class FlagDefaults {

  /**
   * Single shared instance, built once when this class is first initialized.
   */
  public static final ProviderFactory DEFAULT = new ProviderFactory(1);
}
