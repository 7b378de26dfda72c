package unnamed;

/** The type of StatsLogging's shared instance. */
public interface efj {
}
