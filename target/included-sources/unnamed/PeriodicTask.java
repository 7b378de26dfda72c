package unnamed;

/**
 * A periodic task of the downloaded-file (MDD) setup: its tag, the MobServe worker type that runs
 * it, its period and the conditions its work runs under.
 */
public final class PeriodicTask {
    public final String tag;
    public final MobServeWorkerType workerType;
    public final long periodSeconds;
    public final JobPolicyConfig constraints;

    public PeriodicTask(String tag, MobServeWorkerType workerType, long periodSeconds, JobPolicyConfig constraints) {
        this.tag = tag;
        this.workerType = workerType;
        this.periodSeconds = periodSeconds;
        this.constraints = constraints;
    }
}
