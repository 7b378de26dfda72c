package unnamed

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits on the inference client's result flow for the result of one request and completes the
 * result the worker awaits with it. The worker starts this before it starts the request.
 */
class InferenceCoroutine(
  private val worker: GenerateSummaryWorker,
  private val handle: InferenceHandle,
  private val result: CompletableResult<InferenceResponse>,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    result.complete(worker.summaryIdentity.results.first { it.requestId == handle.id })
  }
}
