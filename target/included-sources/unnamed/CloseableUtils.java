package unnamed;

/** Passed to MobServe workers and kept by none of them; MonitoringWorker passes null. */
public final class CloseableUtils {

    private CloseableUtils() {
    }
}
