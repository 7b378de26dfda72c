package unnamed;

/** How the MobServe monitoring job itself is scheduled: its interval and its conditions. */
public final class MonitoringConfig {
    public final long repeatIntervalMillis;
    public final JobPolicyConfig constraints;

    public MonitoringConfig(long repeatIntervalMillis, JobPolicyConfig constraints) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.constraints = constraints;
    }
}
