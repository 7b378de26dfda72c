package unnamed;

public final class TelemetryFeatures {
    public static final TelemetryFeature TELEMETRY_CLIENT = new TelemetryFeature("CLIENT_TELEMETRY", -1, 1L, true);
    public static final TelemetryFeature TELEMETRY_NOTIFICATION = new TelemetryFeature("CLIENT_NOTIFICATION_TELEMETRY", -1, 1L, true);
    public static final TelemetryFeature TELEMETRY_THROTTLING = new TelemetryFeature("CLIENT_THROTTLING_TELEMETRY", -1, 1L, true);
    /**
     * Lists the three features in a fixed order. A new feature must also be added here to be
     * included.
     */
    public static final TelemetryFeature[] ALL_TELEMETRY = {
        TELEMETRY_CLIENT,
        TELEMETRY_NOTIFICATION,
        TELEMETRY_THROTTLING
    };
}
