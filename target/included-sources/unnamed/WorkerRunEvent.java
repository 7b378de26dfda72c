/*
 * Value object for one worker run: worker type, job type, job policy config, three optional
 * durations and a sampling interval. The full constructor requires the first three. equals,
 * hashCode and toString cover all seven fields, and a null duration equals another null and hashes
 * as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;

public final class WorkerRunEvent {

    private MobServeWorkerType workerType;
    private JobType jobType;
    private JobPolicyConfig constraints;
    private Duration timeSinceLastRun;
    private Duration timeSinceLastPeriodicTaskRun;
    private Duration repeatInterval;
    private long samplingInterval;

    /**
     * Leaves every object field null and samplingInterval 0. The full constructor runs this first.
     */
    public WorkerRunEvent() {
        int defaultValue = ProtoConstants.DEFAULT;
    }

    public WorkerRunEvent(MobServeWorkerType mobServeWorkerType, JobType jobType, JobPolicyConfig jobPolicyConfig, Duration duration, Duration duration2, Duration duration3, long j) {
        this();
        // throw null raises NullPointerException, so a null worker type, job type or policy config
        // never yields an event.
        if (mobServeWorkerType == null) {
            throw null;
        }
        if (jobType == null) {
            throw null;
        }
        if (jobPolicyConfig == null) {
            throw null;
        }
        this.workerType = mobServeWorkerType;
        this.jobType = jobType;
        this.constraints = jobPolicyConfig;
        // The three durations are stored as given and may be null.
        this.timeSinceLastRun = duration;
        this.timeSinceLastPeriodicTaskRun = duration2;
        this.repeatInterval = duration3;
        this.samplingInterval = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkerRunEvent) {
                WorkerRunEvent workerRunEvent = (WorkerRunEvent) obj;
                // Worker and job types are compared by identity, while the config and durations go
                // through Intrinsics.areEqual.
                return workerType == workerRunEvent.workerType && jobType == workerRunEvent.jobType &&
                        Intrinsics.areEqual(constraints, workerRunEvent.constraints) && Intrinsics.areEqual(timeSinceLastRun, workerRunEvent.timeSinceLastRun) && Intrinsics.areEqual(timeSinceLastPeriodicTaskRun, workerRunEvent.timeSinceLastPeriodicTaskRun) && Intrinsics.areEqual(repeatInterval, workerRunEvent.repeatInterval) && samplingInterval == workerRunEvent.samplingInterval;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. Durations hash their
        // rawValue, and a null duration adds 0.
        return (((((((((((31 * workerType.hashCode()) + jobType.hashCode()) * 31) + constraints.hashCode()) * 31) + (timeSinceLastRun == null ? 0 : timeSinceLastRun.hashCode())) * 31) + (timeSinceLastPeriodicTaskRun == null ? 0 : timeSinceLastPeriodicTaskRun.hashCode())) * 31) + (repeatInterval == null ? 0 : repeatInterval.hashCode())) * 31) + HashUtil.hash(samplingInterval);
    }

    @Override
    public final String toString() {
        MobServeWorkerType mobServeWorkerType = workerType;
        JobType jobType = this.jobType;
        JobPolicyConfig jobPolicyConfig = constraints;
        // Printed under the name MobServeWorkerRunEvent, with each duration shown by its own
        // toString.
        return "MobServeWorkerRunEvent(workerType=" + mobServeWorkerType + ", jobType=" + jobType + ", constraints=" + jobPolicyConfig + ", timeSinceLastRun=" + timeSinceLastRun + ", timeSinceLastPeriodicTaskRun=" + timeSinceLastPeriodicTaskRun + ", repeatInterval=" + repeatInterval + ", samplingInterval=" + samplingInterval + ")";
    }
}
