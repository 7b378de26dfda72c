package unnamed;

/** Setters and a build step over a JobPolicyConfig builder. */
public final class ConstraintsDsl {

    private ConstraintsDsl() {
    }

    /** Takes the wire number of the network type, as ThresholdProto holds it. */
    public static void setNetworkType(int networkType, JobPolicyConfig.Builder builder) {
        builder.setNetworkType(networkType);
    }

    public static void setRequiresCharging(boolean requiresCharging, JobPolicyConfig.Builder builder) {
        builder.setRequiresCharging(requiresCharging);
    }

    public static void setRequiresDeviceIdle(boolean requiresDeviceIdle, JobPolicyConfig.Builder builder) {
        builder.setRequiresDeviceIdle(requiresDeviceIdle);
    }

    public static JobPolicyConfig build(JobPolicyConfig.Builder builder) {
        return builder.build();
    }
}
