package com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.AnalyzerConstants
import unnamed.BackgroundTaskContinuation
import unnamed.ClassifierSettings
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.Logger3
import unnamed.Logger5

/** Worker that refreshes file groups in the background. */
class RefreshFileGroupWorker(
    context: Context,
    parameters: WorkerParameters,
    val fileGroupRefresher: ClassifierSettings,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
    logger.info().log("Starting worker %s", TAG)
      // The refresh runs in the continuation on the provider's context rather than the worker's
      // own dispatcher; its return value is the worker result.
      return withContext(
        dispatcherProvider.coroutineContext,
        BackgroundTaskContinuation(this, null, 9) as suspend DispatcherProvider.() -> Result,
      )
  }

  companion object {
    /**
     * Class simple name, used as the worker name in the start log.
     */
    @JvmField val TAG = RefreshFileGroupWorker::class.java.simpleName
    /** The same name, under the fields the Java callers read. */
    @JvmField val tag = TAG
    @JvmField val WORKER_TAG = TAG
    @JvmField val logger: Logger5 = AnalyzerConstants.LOGGER
  }
}
