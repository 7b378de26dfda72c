package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.guava.await

/**
 * Enqueues MobServe jobs as WorkManager work. A job's work has one unique name per job type, made of
 * its worker type and task tag, and carries the job's parameters in its input data under
 * "MobserveWorkerParams", where MobServeWorker.getWorkerParams reads them. Every request enqueued is
 * stored in the job repository with its conditions, since a worker's run looks them up there.
 */
open class MobServeScheduler {

  private val context: Context?
  private val jobRepository: JobRepository?

  /** A scheduler without a repository of its own; one-time work still stores its request. */
  constructor(unused: Int) {
    context = null
    jobRepository = null
  }

  constructor(context: Context, jobRepository: JobRepository) {
    this.context = context
    this.jobRepository = jobRepository
  }

  /** Stores a periodic job with its conditions and interval, then enqueues its work. */
  suspend fun schedulePeriodic(job: JobProto, constraints: JobPolicyConfig, repeatIntervalMillis: Long) {
    val request =
      JobRequestProto.newBuilder().setJob(job).setJobType(JobType.JOB_TYPE_PERIODIC).build()
    checkNotNull(jobRepository).putJob(request, constraints, repeatIntervalMillis)
    run(checkNotNull(context), request, constraints)
  }

  /** Enqueues the request's work under the conditions stored for it; an unknown request is skipped. */
  suspend fun submit(request: JobRequestProto) {
    val constraints = checkNotNull(jobRepository).getConstraints(request)
    if (constraints == null) {
      MddLogs.LOGGER.atWarning().log("MobServe: no job stored for %s", request.job.workerType)
      return
    }
    run(checkNotNull(context), request, constraints)
  }

  /** Enqueues the request's work: periodic work at its stored interval, or one-time work. */
  open suspend fun run(context: Context, request: JobRequestProto, constraints: JobPolicyConfig) {
    val workerType = workerTypeOf(request.job.workerType)
    val params = if (request.job.hasWorkerParams()) request.job.workerParams else null
    if (request.jobType == JobType.JOB_TYPE_PERIODIC) {
      val interval = checkNotNull(checkNotNull(jobRepository).getExecutionDuration(request)) {
        "No interval stored for periodic job $request"
      }
      enqueuePeriodicWork(context, workerType, constraints, interval.inWholeMilliseconds, params)
    } else {
      enqueue(context, workerType, constraints, params, ExistingWorkPolicy.KEEP)
    }
  }

  /** Enqueues periodic work, updating the work already enqueued under the same name. */
  suspend fun enqueuePeriodicWork(
    context: Context,
    workerType: WorkerType,
    constraints: JobPolicyConfig,
    repeatIntervalMillis: Long,
    params: WorkerParamsProto?,
  ) {
    @Suppress("UNCHECKED_CAST")
    val request =
      PeriodicWorkRequest.Builder(
          workerType.workerClass as Class<out ListenableWorker>,
          repeatIntervalMillis,
          TimeUnit.MILLISECONDS,
        )
        .setConstraints(toConstraints(constraints))
        .setInputData(inputData(params))
        .addTag(TAG)
        .build()
    WorkManager.getInstance(context)
      .enqueueUniquePeriodicWork(
        uniqueName(workerType, params, JobType.JOB_TYPE_PERIODIC),
        ExistingPeriodicWorkPolicy.UPDATE,
        request,
      )
      .result
      .await()
  }

  /**
   * Enqueues one-time work under new conditions, replacing one-time work of the same job that has
   * not run yet. The one-time request is stored with these conditions first.
   */
  suspend fun enqueueOneTimeWork(
    context: Context,
    workerType: WorkerType,
    constraints: JobPolicyConfig,
    params: WorkerParamsProto?,
  ) {
    val job = JobProto.newBuilder().setWorkerType(WorkerTypeMapper.toWorkerType(workerType))
    if (params != null) job.setWorkerParams(params)
    val request =
      JobRequestProto.newBuilder().setJob(job.build()).setJobType(JobType.JOB_TYPE_ONE_TIME).build()
    (jobRepository ?: JobRepository(context, SYSTEM_CLOCK)).putJob(request, constraints, 0L)
    enqueue(context, workerType, constraints, params, ExistingWorkPolicy.REPLACE)
  }

  private suspend fun enqueue(
    context: Context,
    workerType: WorkerType,
    constraints: JobPolicyConfig,
    params: WorkerParamsProto?,
    policy: ExistingWorkPolicy,
  ) {
    @Suppress("UNCHECKED_CAST")
    val request =
      OneTimeWorkRequest.Builder(workerType.workerClass as Class<out ListenableWorker>)
        .setConstraints(toConstraints(constraints))
        .setInputData(inputData(params))
        .addTag(TAG)
        .build()
    WorkManager.getInstance(context)
      .enqueueUniqueWork(uniqueName(workerType, params, JobType.JOB_TYPE_ONE_TIME), policy, request)
      .result
      .await()
  }

  companion object {
    /** The tag of every MobServe work request. */
    const val TAG = "MobServe"
    private val SYSTEM_CLOCK = Clock(emptyMap(), emptyMap())

    /** The unique work name of a job, e.g. "MobServe:DOWNLOADING:tag:JOB_TYPE_PERIODIC". */
    @JvmStatic
    fun uniqueName(workerType: WorkerType, params: WorkerParamsProto?, jobType: JobType): String =
      "$TAG:${workerType.name}:${params?.taskTag ?: ""}:${jobType.name}"

    @JvmStatic
    fun workerTypeOf(workerType: MobServeWorkerType): WorkerType =
      WorkerType.values().first { WorkerTypeMapper.toWorkerType(it) == workerType }

    private fun inputData(params: WorkerParamsProto?): Data {
      val data = Data.Builder()
      if (params != null) data.putByteArray("MobserveWorkerParams", params.toByteArray())
      return data.build()
    }

    /** The network type is read as JobPolicyType reads a wire number. */
    @JvmStatic
    fun toConstraints(config: JobPolicyConfig): Constraints =
      Constraints.Builder()
        .setRequiredNetworkType(
          when (JobPolicyType.fromValue(config.networkType)) {
            JobPolicyType.CONNECTED -> NetworkType.CONNECTED
            JobPolicyType.UNMETERED -> NetworkType.UNMETERED
            JobPolicyType.NOT_ROAMING -> NetworkType.NOT_ROAMING
            else -> NetworkType.NOT_REQUIRED
          }
        )
        .setRequiresCharging(config.requiresCharging)
        .setRequiresDeviceIdle(config.requiresDeviceIdle)
        .setRequiresBatteryNotLow(config.requiresBatteryNotLow)
        .setRequiresStorageNotLow(config.requiresStorageNotLow)
        .build()
  }
}
