package com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.Logger3
import unnamed.Logger5
import unnamed.NotificationSyncCoroutine
import unnamed.StatusListener
import unnamed.SummariesConstants
import unnamed.WorkerCategoryData
import unnamed.WorkerCategoryDataBuilder
import androidx.work.ListenableWorker.Result.Failure as WorkerFailureResult
import unnamed.WorkerPolicy

class SummariesDownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    @JvmField val summariesRepository: StatusListener,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
      logger.info().log("[SummariesDownloadWorker] Starting worker %s", tag)
      // The file group to sync comes from input data under "file_group_name"; a missing key reads
      // as null.
      val fileGroupName = inputData.getString("file_group_name")

      // Without a name there is nothing to sync, so the worker fails before dispatching and the
      // coroutine only ever receives a non-null name.
      if (fileGroupName == null) {
          logger.error().log("[SummariesDownloadWorker] File group name is null!")
          return WorkerFailureResult()
      }

      return withContext(
          dispatcherProvider.coroutineContext,
          NotificationSyncCoroutine(this, fileGroupName, null, 8) as suspend DispatcherProvider.() -> Result,
      )
  }

  companion object {
    private val logger: Logger5 = SummariesConstants.LOGGER
    @JvmField val tag = SummariesDownloadWorker::class.java.simpleName
    @JvmField val constraints: WorkerCategoryData = WorkerCategoryDataBuilder().apply {
      requiresBatteryNotLow = false
      requiresCharging = false
      requiresNetwork = true
      policy(WorkerPolicy.PRIMARY)
    }.build()
  }
}
