package unnamed;

import com.google.android.apps.aicore.aidl.AiCoreException;

/**
 * Forwards inference callbacks to a result callback.
 */
final class InferenceListener implements InferenceCallbacks {
    private final ResultCallback callback;

    public InferenceListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(int errorCode) {
        // Type 2 with a fixed message, and no cause is attached.
        AnalysisException newInstance = new AnalysisException(2, errorCode, "Inference failed.", null);
        this.callback.setException(newInstance);
    }

    @Override
    public final void onError(int errorCode, AiCoreException e) {
        // A non-null exception supplies the type, code and message, and the errorCode argument is
        // ignored. Without one, the result matches onFailure: type 2 with the given code.
        ResultCallback analysisException;
        if (e != null) {
            analysisException = this.callback;
            int errorType = e.getErrorType();
            int reportedCode = e.getErrorCode();
            String message = e.getMessage();
            e.getInferenceErrorDetails();

            analysisException.setException(new AnalysisException(errorType, reportedCode, message, null));
        } else {
            analysisException = this.callback;
            AnalysisException a = new AnalysisException(2, errorCode, "Inference failed.", null);
            analysisException.setException(a);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        this.callback.set(response);
    }

}
