package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Schedules the periodic tasks as MobServe jobs, together with the monitoring job that watches
 * them. A downloading task's job carries its tag as worker parameter; the other worker types know
 * their task, and their jobs carry no parameters.
 */
class PeriodicTaskScheduler(
  private val scheduler: MobServeScheduler,
  private val monitoringConfig: MonitoringConfig,
  private val scope: CoroutineScope,
) : PeriodicTaskScheduling {

  /** Starts the scheduling on the scope and returns at once. */
  override fun schedule(tasks: List<PeriodicTask>, logger: Logger5) {
    scope.launch {
      for (task in tasks) {
        val job = JobProto.newBuilder().setWorkerType(task.workerType)
        if (task.workerType == MobServeWorkerType.WORKER_TYPE_DOWNLOADING) {
          job.setWorkerParams(WorkerParamsProto.newBuilder().setTaskTag(task.tag).build())
        }
        scheduler.schedulePeriodic(job.build(), task.constraints, task.periodSeconds * 1000L)
        logger.atInfo().log("Scheduled periodic task %s every %d s", task.tag, task.periodSeconds)
      }
      val monitoring =
        JobProto.newBuilder().setWorkerType(MobServeWorkerType.WORKER_TYPE_MONITORING).build()
      scheduler.schedulePeriodic(
        monitoring,
        monitoringConfig.constraints,
        monitoringConfig.repeatIntervalMillis,
      )
    }
  }
}
