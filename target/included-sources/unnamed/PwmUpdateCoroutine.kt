package unnamed

import androidx.work.ListenableWorker
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PwmUpdateDataWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of PwmUpdateDataWorker: refreshes the contact data through the worker's updater and
 * succeeds; a failure of the update propagates to the worker. The worker builds it in the form of
 * its coroutine bodies, with no completion yet and the body number 20.
 */
class PwmUpdateCoroutine(
  private val worker: PwmUpdateDataWorker,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val bodyId: Int,
) : suspend (CoroutineScope) -> ListenableWorker.Result {
  override suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result {
    worker.pwmUpdater.fetch()
    return ListenableWorker.Result.success()
  }

  override fun toString(): String = "PwmUpdateCoroutine($bodyId)"
}
