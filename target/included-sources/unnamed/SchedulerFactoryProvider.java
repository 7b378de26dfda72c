package unnamed;

/** Provides the SchedulerFactory (IdentifiedProvider 11). */
public interface SchedulerFactoryProvider extends Provider<SchedulerFactory> {
  @Override
  SchedulerFactory get();
}
