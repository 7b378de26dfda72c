package unnamed;

import android.app.ondeviceintelligence.Feature;

/** Metrics of the on-device intelligence features. */
public final class MetricsLogger2 {
    private MetricsLogger2() {
    }

    /**
     * The metrics recorded for a feature, or null when there are none (DispatchFunction case 18
     * turns null into an empty stream). Nothing in the first commit records feature metrics, so
     * every feature has none.
     */
    public static Object metricsFor(Feature feature) {
        return null;
    }
}
