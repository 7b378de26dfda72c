package unnamed;

import com.google.android.apps.aicore.aidl.ISummarizationResultCallback$Stub;
import com.google.android.apps.aicore.aidl.LLMReply;
import com.google.android.apps.aicore.aidl.SummarizationResult;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Hands the service's summarization outcome to the waiting generator: the text of the first
 * reply that has text, or a failure. A continuation that is no longer active is left alone.
 */
public final class SummaryCallback extends ISummarizationResultCallback$Stub {
    private final CancellableContinuation continuation;

    public SummaryCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSummarizationInferenceSuccess(SummarizationResult result) {
        for (LLMReply reply : result.getResults()) {
            String text = reply.getText();
            if (text != null && !text.isEmpty()) {
                resume(text);
                return;
            }
        }
        resume(ResultKt.createFailure(new IllegalStateException("The summarization result has no text.")));
    }

    @Override
    public void onSummarizationInferenceFailure(int failure) {
        resume(ResultKt.createFailure(
                new ServiceException(ErrorCodeMapper2.toErrorCode(failure))));
    }

    private void resume(Object result) {
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
