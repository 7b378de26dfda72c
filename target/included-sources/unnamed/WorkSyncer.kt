package unnamed

import android.content.Context

/**
 * Brings WorkManager in line with the MobServe jobs: the monitoring job is kept scheduled as its
 * config says, and the work of every stored periodic job is enqueued again, so work WorkManager no
 * longer holds comes back. Work still enqueued keeps its schedule.
 */
class WorkSyncer(
  private val context: Context,
  private val monitoringConfig: MonitoringConfig,
  private val scheduler: MobServeScheduler,
  private val clock: Clock,
) {

  private val jobRepository = JobRepository(context, clock)

  suspend fun sync() {
    val monitoringJob =
      JobProto.newBuilder().setWorkerType(MobServeWorkerType.WORKER_TYPE_MONITORING).build()
    scheduler.schedulePeriodic(
      monitoringJob,
      monitoringConfig.constraints,
      monitoringConfig.repeatIntervalMillis,
    )
    for (entry in periodicEntries()) {
      val workerType = entry.request.job.workerType
      if (workerType != MobServeWorkerType.WORKER_TYPE_MONITORING &&
        workerType != MobServeWorkerType.WORKER_TYPE_DOWNLOADING) {
        scheduler.submit(entry.request)
      }
    }
    scheduleDownloadWork()
  }

  /** Enqueues again the work of every stored periodic downloading job. */
  suspend fun scheduleDownloadWork() {
    for (entry in periodicEntries()) {
      if (entry.request.job.workerType == MobServeWorkerType.WORKER_TYPE_DOWNLOADING) {
        scheduler.submit(entry.request)
      }
    }
  }

  private suspend fun periodicEntries(): List<JobEntry> =
    jobRepository.getJobs().jobsList.filter { it.request.jobType == JobType.JOB_TYPE_PERIODIC }
}
