package unnamed;

/** The settings an executor's threads are made with (see ThreadPoolFactory). */
public interface ThreadSettings {
}
