package unnamed;

/** How AndroidLocationTracker asks for updates: the interval and the travel threshold. */
public final class LocationConfig {
  public final long intervalSeconds;
  public final long minDistanceMeters;

  public LocationConfig(long intervalSeconds, long minDistanceMeters) {
    this.intervalSeconds = intervalSeconds;
    this.minDistanceMeters = minDistanceMeters;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof LocationConfig
        && intervalSeconds == ((LocationConfig) obj).intervalSeconds
        && minDistanceMeters == ((LocationConfig) obj).minDistanceMeters;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(intervalSeconds) * 31 + Long.hashCode(minDistanceMeters);
  }

  @Override
  public String toString() {
    return "LocationConfig(intervalSeconds=" + intervalSeconds + ", minDistanceMeters="
        + minDistanceMeters + ")";
  }
}
