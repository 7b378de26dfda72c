package com.google.mobserve.jobscheduler.workers

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import unnamed.Clock
import unnamed.ConstraintsDsl
import unnamed.JobProto
import unnamed.JobRepository
import unnamed.JobRequestDsl
import unnamed.JobRequestProto
import unnamed.JobType as JobTypeProto
import unnamed.MonitoringConfig
import unnamed.ThresholdConfig
import unnamed.ThresholdConfigDsl
import unnamed.MobServeScheduler as WorkScheduler
import unnamed.WorkSyncer
import unnamed.WorkerType
import unnamed.MobServeWorkerType as WorkerTypeProto

/**
 * A worker for monitoring and rescheduling periodic jobs. This worker synchronizes the job states
 * and adjusts the scheduling of periodic jobs based on the time since their last execution.
 *
 * @param context The application context.
 * @param workerParams The worker parameters.
 * @param workerFactory The scheduler used to enqueue and submit jobs.
 * @param clock Provides the current time and the intervals and thresholds per worker type.
 * @param dispatcher The coroutine scope for executing tasks.
 * @param monitoringConfig The configuration for the monitoring process.
 * @param jobRepository The repository for accessing job information and executions.
 */
class MonitoringWorker(
  private val context: Context,
  workerParams: WorkerParameters,
  private val workerFactory: WorkScheduler,
  private val clock: Clock,
  dispatcher: CoroutineScope,
  private val monitoringConfig: MonitoringConfig,
  jobRepository: JobRepository
) :
  MobServeWorker(
    context,
    workerParams,
    workerFactory,
    dispatcher,
    jobRepository,
    clock,
    null,
  ) {

  private val workerType = WorkerType.MONITORING

  private val workSyncer = WorkSyncer(context, monitoringConfig, workerFactory, clock)

  /**
   * Retrieves the type of this worker, which is `MONITORING`.
   *
   * @return The `WorkerType.MONITORING` indicating the type of this worker.
   */
  override fun getWorkerType(): WorkerType {
    return workerType
  }

  /**
   * Executes the monitoring work, synchronizing job states and re-enqueueing necessary jobs.
   *
   * @return The result of the worker's execution.
   */
  override suspend fun execute(): Result {
    // Syncing happens before the repository's job list is read.
    workSyncer.sync()
    val jobList = jobRepository.getJobs()
    // Several stored jobs may carry an equal request job; distinct() keeps one copy so each is
    // rescheduled at most once per run.
    val jobProtos = jobList.jobsList.map { job -> job.request.job }.distinct()
    for (jobProto in jobProtos) {
      when (jobProto.workerType) {
        // error() throws IllegalStateException and ends the whole run, so later jobs are not
        // rescheduled and no success result is returned.
        WorkerTypeProto.WORKER_TYPE_UNSPECIFIED ->
          error("Unspecified worker type")
        // Monitoring jobs are not rescheduled by this worker.
        WorkerTypeProto.WORKER_TYPE_MONITORING -> {}
        WorkerTypeProto.UNRECOGNIZED ->
          error("Unrecognized worker type")
        else -> {
          reschedule(jobProto)
        }
      }
    }
    return Result.success()
  }

  /**
   * Reschedules the given periodic job with new constraints when the time since its last execution
   * exceeds the interval configured for its worker type. The new constraints come from the
   * threshold with the highest ratio that is still below the ratio of that time to the interval.
   *
   * @param jobProto The job proto for which to set the constraints.
   */
  suspend fun reschedule(jobProto: JobProto) {
    // Null means no recorded execution, in which case nothing is rescheduled.
    val timeSinceLastExecution =
      jobRepository.getTimeSinceLastExecution(jobProto)?.inWholeMilliseconds

    // Reschedule the job request if the job needs to be rescheduled.
    if (timeSinceLastExecution != null) {
      val workRequestDsl = JobRequestDsl.create(JobRequestProto.newBuilder())
      workRequestDsl.setJob(jobProto)
      // Built as periodic so that the constraints looked up are those stored for this job's
      // periodic request.
      workRequestDsl.setJobType(JobTypeProto.JOB_TYPE_PERIODIC)
      val workRequest = workRequestDsl.build()
      val workConstraints =
        checkNotNull(jobRepository.getConstraints(workRequest)) {
          "Periodic job constraints are null for $jobProto"
        }
      val avgInterval =
        when (jobProto.workerType) {
          WorkerTypeProto.WORKER_TYPE_UNSPECIFIED -> error("Unspecified worker type")
          WorkerTypeProto.WORKER_TYPE_MAINTENANCE -> clock.maintenanceIntervalMillis()
          WorkerTypeProto.WORKER_TYPE_DOWNLOADING -> clock.downloadingIntervalMillis()
          // execute() never passes monitoring jobs here, so this only fires when reschedule is
          // called directly.
          WorkerTypeProto.WORKER_TYPE_MONITORING ->
            error("Monitoring worker type does not have a threshold for " + "rescheduling")
          WorkerTypeProto.WORKER_TYPE_GARBAGE_COLLECTION ->
            clock.garbageCollectionIntervalMillis()
          WorkerTypeProto.WORKER_TYPE_LOGGING -> clock.loggingIntervalMillis()
          WorkerTypeProto.UNRECOGNIZED -> error("Unrecognized worker type")
        }
      // The empty fallback config is reached only for types that already threw when the interval
      // was chosen.
      val thresholds =
        when (jobProto.workerType) {
          WorkerTypeProto.WORKER_TYPE_MAINTENANCE -> clock.maintenanceThresholds()
          WorkerTypeProto.WORKER_TYPE_DOWNLOADING -> clock.downloadingThresholds()
          WorkerTypeProto.WORKER_TYPE_GARBAGE_COLLECTION -> clock.garbageCollectionThresholds()
          WorkerTypeProto.WORKER_TYPE_LOGGING -> clock.loggingThresholds()
          else -> ThresholdConfigDsl.build(ThresholdConfig.newBuilder())
        }

      // Set the constraints to those of the threshold with the highest ratio that the actual
      // ratio (time since last execution / interval) exceeds.
      val newConstraints =
        if (timeSinceLastExecution > avgInterval) {
          // Example: an interval of 3,600,000 ms and 9,000,000 ms since the last run give a ratio
          // of 2.5. With thresholds 1.5, 2.0 and 3.0, the 2.0 threshold is chosen. Comparisons are
          // strict, so a ratio equal to a threshold does not select it.
          val ratio = timeSinceLastExecution.toDouble() / avgInterval
          val threshold =
            thresholds.thresholdsList
              .filter { ratio > it.ratio }
              .maxByOrNull { it.ratio }
          if (threshold != null) {
            // Adds constraints for the selected threshold.
            val builder = workConstraints.toBuilder()
            ConstraintsDsl.setNetworkType(threshold.networkType, builder)
            ConstraintsDsl.setRequiresCharging(threshold.requiresCharging, builder)
            ConstraintsDsl.setRequiresDeviceIdle(threshold.requiresDeviceIdle, builder)
            ConstraintsDsl.build(builder)
          } else {
            null
          }
        } else {
          null
        }
      // New work is enqueued only when a threshold matched and its constraints differ from the
      // current ones.
      if (newConstraints != workConstraints && newConstraints != null) {
        // Each branch enqueues one-time work; the periodic request itself is not changed here.
        when (jobProto.workerType) {
          WorkerTypeProto.WORKER_TYPE_UNSPECIFIED -> error("Unspecified worker type")
          WorkerTypeProto.WORKER_TYPE_MAINTENANCE ->
            scheduler.enqueueOneTimeWork(
              context,
              WorkerType.MAINTENANCE,
              newConstraints,
              null,
            )
          WorkerTypeProto.WORKER_TYPE_DOWNLOADING -> {
            // Downloading work cannot be enqueued without params; a missing field throws and ends
            // the run.
            val workerParams =
              if (jobProto.hasWorkerParams()) jobProto.workerParams else null
            if (workerParams == null)
              error(
                "Worker params are required for scheduling " + "downloading job"
              )
            scheduler.enqueueOneTimeWork(
              context,
              WorkerType.DOWNLOADING,
              newConstraints,
              workerParams,
            )
          }
          WorkerTypeProto.WORKER_TYPE_MONITORING ->
            error("Monitoring worker does not schedule itself")
          WorkerTypeProto.WORKER_TYPE_GARBAGE_COLLECTION ->
            scheduler.enqueueOneTimeWork(
              context,
              WorkerType.GARBAGE_COLLECTION,
              newConstraints,
              null,
            )
          WorkerTypeProto.WORKER_TYPE_LOGGING ->
            scheduler.enqueueOneTimeWork(
              context,
              WorkerType.LOGGING,
              newConstraints,
              null,
            )
          WorkerTypeProto.UNRECOGNIZED ->
            error("Unrecognized worker type")
        }
      }
    }
  }
}
