package com.google.mobserve.jobscheduler.workers

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import unnamed.Clock
import unnamed.DownloadChunk
import unnamed.JobRepository
import unnamed.MobServeScheduler
import unnamed.PeriodicTasks
import unnamed.WorkerType

/**
 * Downloads the pending file groups under the conditions of one download task, whose tag the
 * worker parameters carry. The run is recorded in the job repository first; the download is then
 * handled, and the job is submitted again.
 */
class FileGroupDownloadingWorker(
  context: Context,
  workerParams: WorkerParameters,
  workerFactory: MobServeScheduler,
  dispatcher: CoroutineScope,
  jobRepository: JobRepository,
  clock: Clock,
  private val periodicTasks: PeriodicTasks,
) : MobServeWorker(context, workerParams, workerFactory, dispatcher, jobRepository, clock, null) {

  override fun getWorkerType(): WorkerType = WorkerType.DOWNLOADING

  override suspend fun execute(): Result {
    runWorkerJob()
    handleChunk()
    return finishDownload()
  }

  /** Runs the download task named by the worker parameters; without parameters it fails. */
  suspend fun handleChunk() {
    val chunk = DownloadChunk(checkNotNull(getWorkerParams()) { "Downloading work without params" }.taskTag)
    periodicTasks.handleTask(chunk.taskTag).await()
  }

  /** Submits the job again and ends the run. */
  suspend fun finishDownload(): Result {
    scheduleJob()
    return Result.success()
  }
}
