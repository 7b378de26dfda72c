package unnamed;

import java.util.Map;

/**
 * The MobServe clock: wall time, and for each worker type the interval of its periodic work and the
 * thresholds at which an overdue job is rescheduled with other conditions. A worker type without a
 * configured interval is never overdue; one without thresholds has none.
 */
public class Clock {
    private final Map<MobServeWorkerType, Long> intervalsMillis;
    private final Map<MobServeWorkerType, ThresholdConfig> thresholds;

    public Clock(Map<MobServeWorkerType, Long> intervalsMillis, Map<MobServeWorkerType, ThresholdConfig> thresholds) {
        this.intervalsMillis = intervalsMillis;
        this.thresholds = thresholds;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long maintenanceIntervalMillis() {
        return intervalMillis(MobServeWorkerType.WORKER_TYPE_MAINTENANCE);
    }

    public long downloadingIntervalMillis() {
        return intervalMillis(MobServeWorkerType.WORKER_TYPE_DOWNLOADING);
    }

    public long garbageCollectionIntervalMillis() {
        return intervalMillis(MobServeWorkerType.WORKER_TYPE_GARBAGE_COLLECTION);
    }

    public long loggingIntervalMillis() {
        return intervalMillis(MobServeWorkerType.WORKER_TYPE_LOGGING);
    }

    public ThresholdConfig maintenanceThresholds() {
        return thresholds(MobServeWorkerType.WORKER_TYPE_MAINTENANCE);
    }

    public ThresholdConfig downloadingThresholds() {
        return thresholds(MobServeWorkerType.WORKER_TYPE_DOWNLOADING);
    }

    public ThresholdConfig garbageCollectionThresholds() {
        return thresholds(MobServeWorkerType.WORKER_TYPE_GARBAGE_COLLECTION);
    }

    public ThresholdConfig loggingThresholds() {
        return thresholds(MobServeWorkerType.WORKER_TYPE_LOGGING);
    }

    private long intervalMillis(MobServeWorkerType workerType) {
        Long interval = intervalsMillis.get(workerType);
        return interval == null ? Long.MAX_VALUE : interval;
    }

    private ThresholdConfig thresholds(MobServeWorkerType workerType) {
        ThresholdConfig config = thresholds.get(workerType);
        return config == null ? ThresholdConfig.DEFAULT_INSTANCE : config;
    }
}
