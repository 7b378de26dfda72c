package unnamed;

/**
 * The kind of build the app runs in, in the order of the feedback labels "dev", "fishfood",
 * "dogfood", "droidfood" and "release". Every build but the release one may log and keep extra
 * detail.
 */
public enum LogGate {
  DEV,
  FISHFOOD,
  DOGFOOD,
  DROIDFOOD,
  SYSIMG_RELEASE;

  /** True in every build but the release one. */
  public boolean isEnabled() {
    return this != SYSIMG_RELEASE;
  }

  public boolean isDebug() {
    return isEnabled();
  }

  public boolean isDebugBuild() {
    return isEnabled();
  }

  /** True in the release build, where memory tests must not take memory. */
  public boolean isLowMemory() {
    return this == SYSIMG_RELEASE;
  }
}
