package unnamed;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The periodic tasks of the file group downloader, one for each MobServe worker type that runs a
 * task: maintenance, garbage collection and logging once a day, and downloads every six hours, one
 * over unmetered networks only and one over any connected network (MddClient lets only the latter
 * use cellular data). Downloads wait for charging.
 */
public final class MddTaskSchedule {
  public static final String WIFI_DOWNLOAD_TASK = "mdd.download.wifi";
  public static final String CELLULAR_DOWNLOAD_TASK = "mdd.download.cellular";
  private static final long DAY_SECONDS = 24 * 60 * 60;
  private static final long DOWNLOAD_PERIOD_SECONDS = 6 * 60 * 60;

  private MddTaskSchedule() {
  }

  public static List<PeriodicTask> tasks() {
    return List.of(
        new PeriodicTask(PeriodicTasks.MAINTENANCE_TASK, MobServeWorkerType.WORKER_TYPE_MAINTENANCE,
            DAY_SECONDS, conditions(JobPolicyType.NOT_REQUIRED, false)),
        new PeriodicTask(PeriodicTasks.GARBAGE_COLLECTION_TASK,
            MobServeWorkerType.WORKER_TYPE_GARBAGE_COLLECTION, DAY_SECONDS,
            conditions(JobPolicyType.NOT_REQUIRED, false)),
        new PeriodicTask(PeriodicTasks.LOGGING_TASK, MobServeWorkerType.WORKER_TYPE_LOGGING,
            DAY_SECONDS, conditions(JobPolicyType.NOT_REQUIRED, false)),
        new PeriodicTask(WIFI_DOWNLOAD_TASK, MobServeWorkerType.WORKER_TYPE_DOWNLOADING,
            DOWNLOAD_PERIOD_SECONDS, conditions(JobPolicyType.UNMETERED, true)),
        new PeriodicTask(CELLULAR_DOWNLOAD_TASK, MobServeWorkerType.WORKER_TYPE_DOWNLOADING,
            DOWNLOAD_PERIOD_SECONDS, conditions(JobPolicyType.CONNECTED, true)));
  }

  /** The interval of each worker type's tasks (the shortest where several share a type). */
  public static Map<MobServeWorkerType, Long> intervalsMillis(List<PeriodicTask> tasks) {
    Map<MobServeWorkerType, Long> intervals = new EnumMap<>(MobServeWorkerType.class);
    for (PeriodicTask task : tasks) {
      intervals.merge(task.workerType, task.periodSeconds * 1000L, Math::min);
    }
    return intervals;
  }

  /** The conditions of a task's work; the network type is stored as its wire number. */
  static JobPolicyConfig conditions(int networkType, boolean requiresCharging) {
    return JobPolicyConfig.newBuilder()
        .setNetworkType(JobPolicyType.getValue(networkType))
        .setRequiresCharging(requiresCharging)
        .setRequiresBatteryNotLow(true)
        .build();
  }
}
