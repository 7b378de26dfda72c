package unnamed;

/**
 * Source of AndroidLocationTracker's LocationConfig. Each setting has a flag named "Location__..."
 * with a built-in default; a change of the namespace's flags loads the config again, and its
 * listeners hear of it only when it differs.
 */
public final class LocationFlags extends ObservableFlag {
  private static final LongFlag INTERVAL_SECONDS =
      new LongFlag("Location__location_update_interval_seconds", 900L);
  private static final LongFlag MIN_DISTANCE_METERS =
      new LongFlag("Location__location_update_min_distance_meters", 1000L);
  private final FlagReader store;

  public LocationFlags(FlagReader flagReader) {
    this.store = flagReader;
    refresh();
    ((DeviceFlagManager) flagReader).listenerHolder.addListener(new ChangeListener(this, 8));
  }

  @Override
  public Object loadValue() {
    return new LocationConfig(ConfigReader.readLong(store, INTERVAL_SECONDS).longValue(),
        ConfigReader.readLong(store, MIN_DISTANCE_METERS).longValue());
  }
}
