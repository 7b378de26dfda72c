package unnamed;

/** The setting that turns the scheduling of the periodic tasks on. */
public interface PeriodicTasksSettings {
    boolean isEnabled();
}
