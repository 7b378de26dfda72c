package com.google.mobserve.jobscheduler.workers

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import unnamed.Clock
import unnamed.JobRepository
import unnamed.MobServeScheduler
import unnamed.PeriodicTasks
import unnamed.WorkerType

/**
 * Logs the state of the stored file groups. The run is recorded in the job repository first, and the job is
 * submitted again once the task is done.
 */
class LoggingWorker(
  context: Context,
  workerParams: WorkerParameters,
  workerFactory: MobServeScheduler,
  dispatcher: CoroutineScope,
  jobRepository: JobRepository,
  clock: Clock,
  private val periodicTasks: PeriodicTasks,
) : MobServeWorker(context, workerParams, workerFactory, dispatcher, jobRepository, clock, null) {

  override fun getWorkerType(): WorkerType = WorkerType.LOGGING

  override suspend fun execute(): Result {
    runWorkerJob()
    periodicTasks.handleTask(PeriodicTasks.LOGGING_TASK).await()
    scheduleJob()
    return Result.success()
  }
}
