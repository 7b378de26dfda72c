package com.google.mobserve.jobscheduler.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import unnamed.CloseableUtils
import unnamed.Clock
import unnamed.JobProto
import unnamed.JobProtoDsl
import unnamed.WorkerRunEvent as JobRecord
import unnamed.JobRepository
import unnamed.JobRequestDsl
import unnamed.JobRequestProto
import unnamed.JobType as JobTypeProto
import unnamed.MobServeScheduler as WorkScheduler
import unnamed.WorkerParamsProto
import unnamed.WorkerType
import unnamed.WorkerTypeMapper

/**
 * The `MobServeWorker` is an abstract class that extends `CoroutineWorker` and serves as the base
 * class for all `MobServe` workers. It provides common functionality for managing and executing
 * jobs within the `MobServe` library.
 *
 * @param context The application context.
 * @param workerParams The worker parameters.
 * @param workerFactory The scheduler used to enqueue and submit jobs.
 * @param dispatcher The scope whose coroutine context, without its job, runs the worker.
 * @param jobRepository The repository for managing jobs and their execution records.
 * @param clock The clock used for obtaining timestamps.
 * @param closeableUtils Not used by this class.
 */
abstract class MobServeWorker(
  private val context: Context,
  private val workerParams: WorkerParameters,
  private val workerFactory: WorkScheduler,
  private val dispatcher: CoroutineScope,
  protected val jobRepository: JobRepository,
  private val clock: Clock,
  closeableUtils: CloseableUtils?
) : CoroutineWorker(context, workerParams) {

  private val workManager = WorkManager.getInstance(context)

  /** Returns the type of the worker implemented by the derived worker. */
  abstract fun getWorkerType(): WorkerType

  /**
   * Executes the worker's tasks.
   *
   * @return The result of the worker's execution.
   */
  abstract suspend fun execute(): Result

  /**
   * Retrieves worker parameters, if they exist in the input data. The worker parameters are
   * specified when the worker is constructed (`WorkerParamsProto`) and stored as input data to the
   * worker request. Not all workers require parameters, so this function can return null.
   *
   * During execution, the parameters can be retrieved from the input data using this function.
   *
   * @return Worker parameters, or null if they do not exist in the input data.
   */
  fun getWorkerParams(): WorkerParamsProto? {
    // This key must match the one used when the request's input data is written; a missing key
    // gives null.
    val bytes = inputData.getByteArray("MobserveWorkerParams")
    // parseFrom throws if the stored bytes are not a valid WorkerParamsProto.
    return bytes?.let { WorkerParamsProto.parseFrom(it) }
  }

  /**
   * Implements the `CoroutineWorker.doWork()` function to execute the worker's tasks.
   *
   * The work runs in the dispatcher's coroutine context, detached from that context's `Job`.
   *
   * @return The result of the worker's execution.
   */
  override suspend fun doWork(): Result =
    withContext(dispatcher.coroutineContext.minusKey(Job)) {
      // The dispatcher's Job is removed, so this block stays a child of the caller's Job. Stopping
      // the work through WorkManager cancels it, while cancelling the dispatcher scope does not.
      execute()
    }

  /**
   * Creates a new `Job` proto.
   *
   * @return The created `Job` proto.
   */
  suspend fun createJob(): JobRequestProto {
    val jobRequest = JobRequestDsl.create(JobRequestProto.newBuilder())
    jobRequest.setJob(createJobProto())
    // Suspends on a WorkManager lookup, so the job type follows this work's current periodicity.
    jobRequest.setJobType(getJobTypeForRequest())
    return jobRequest.build()
  }

  /**
   * Creates a new `JobProto`.
   *
   * @return The created `JobProto`.
   */
  private fun createJobProto(): JobProto {
    val builder = JobProto.newBuilder()
    JobProtoDsl.setWorkerType(WorkerTypeMapper.toWorkerType(getWorkerType()), builder)
    // Adds worker params (if not null).
    val workerParams = getWorkerParams()
    // Params are optional; without them the proto carries only the worker type.
    if (workerParams != null) {
      JobProtoDsl.setWorkerParams(workerParams, builder)
    }
    return JobProtoDsl.build(builder)
  }

  /**
   * Retrieves the type of job to be enqueued.
   *
   * The job is periodic if this work has a repeat interval, and one-time otherwise.
   *
   * @return The `JobTypeProto` indicating whether the job is periodic or one-time.
   */
  private suspend fun getJobTypeForRequest(): JobTypeProto {
    val job = getNextScheduleMillis()
    return if (job != null) JobTypeProto.JOB_TYPE_PERIODIC else JobTypeProto.JOB_TYPE_ONE_TIME
  }

  /**
   * Retrieves the repeat interval of this work in milliseconds.
   *
   * @return The repeat interval in milliseconds, or null if the work is unknown or not periodic.
   */
  suspend fun getNextScheduleMillis(): Long? {
    // Null when WorkManager knows no work with this id, or when the work is one-time and has no
    // periodicity info.
    return workManager.getWorkInfoById(workerParams.id).await()?.periodicityInfo?.repeatIntervalMillis
  }

  /** Runs the derived worker's `Job` proto. */
  suspend fun runWorkerJob() {
    val workerParams = getWorkerParams()
    // A skipped run returns before any repository call, so no execution is begun, ended or
    // finished.
    if (workerParams != null && workerParams.isSkip) {
      return
    }

    val jobRequest = createJob()
    // Throws IllegalArgumentException when the repository has no constraints for this request,
    // before any execution is recorded.
    val constraints =
      requireNotNull(jobRepository.getConstraints(jobRequest)) {
        "Invalid state: constraints are null for " +
          "Job(workerType=${jobRequest.job.workerType.name}, jobType=${jobRequest.jobType.name})"
      }
    val workerType = jobRequest.job.workerType
    val jobType = jobRequest.jobType
    // The repository is called in a fixed order: the execution begins, then ends, and then its
    // duration is read.
    val executionBegin = jobRepository.beginExecution(jobRequest.job)
    val executionEnd = jobRepository.endExecution(workerType, jobType)
    val executionDuration = jobRepository.getExecutionDuration(jobRequest)

    JobRecord(
      workerType,
      jobType,
      constraints,
      executionBegin,
      executionEnd,
      executionDuration,
      clock.currentTimeMillis(),
    )

    // Reached only when the run was not skipped and constraints were found.
    jobRepository.finish()
  }

  /** Enqueues a new job. The job is enqueued in the `MobServe` worker factory. */
  suspend fun scheduleJob() {
    val job = createJob()
    workerFactory.submit(job)
  }

  companion object {
    val scheduler = WorkScheduler(0)
  }
}
