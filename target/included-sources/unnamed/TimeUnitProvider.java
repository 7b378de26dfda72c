package unnamed;

/** Provides the watchdog's TimeUnitInfo (ModuleProvider's default case). */
public interface TimeUnitProvider extends Provider<TimeUnitInfo> {
  @Override
  TimeUnitInfo get();
}
