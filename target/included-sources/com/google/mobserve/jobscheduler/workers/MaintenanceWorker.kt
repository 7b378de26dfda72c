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
 * Runs the periodic maintenance of the stored file groups. The run is recorded in the job repository first, and the job is
 * submitted again once the task is done.
 */
class MaintenanceWorker(
  context: Context,
  workerParams: WorkerParameters,
  workerFactory: MobServeScheduler,
  dispatcher: CoroutineScope,
  jobRepository: JobRepository,
  clock: Clock,
  private val periodicTasks: PeriodicTasks,
) : MobServeWorker(context, workerParams, workerFactory, dispatcher, jobRepository, clock, null) {

  override fun getWorkerType(): WorkerType = WorkerType.MAINTENANCE

  override suspend fun execute(): Result {
    runWorkerJob()
    periodicTasks.handleTask(PeriodicTasks.MAINTENANCE_TASK).await()
    scheduleJob()
    return Result.success()
  }
}
