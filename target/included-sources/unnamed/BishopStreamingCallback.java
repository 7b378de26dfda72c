package unnamed;

import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.StreamingProcessingCallback;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.BishopResult;
import com.google.android.apps.aicore.aidl.IBishopResultCallback;

import java.util.function.Consumer;

/**
 * Sends at most one final success or failure to the remote callback. Partial results are dropped,
 * and data-augment requests are answered with the content unchanged.
 */
final class BishopStreamingCallback implements StreamingProcessingCallback {
    private IBishopResultCallback resultCallback;

    public BishopStreamingCallback(IBishopResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    // the result callback is delivered at most once; later calls only log
    private final void clearCallback() {
        this.resultCallback = null;
    }

    @Override
    public final void onDataAugmentRequest(Bundle content, Consumer callback) {
        // Echoes the content back unchanged, so the stream continues without augmentation.
        callback.accept(content);
    }

    @Override
    public final void onError(OnDeviceIntelligenceException e) {
        try {
            if (false) {
                throw new RemoteException();
            }
            // Every error is logged as severe with its cause, even when the remote callback is
            // still present and is told afterwards.
            OnDeviceIntelligenceBishopService.logger.atSevere().withCause(e).withLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBishopService$BishopStreamingProcessingCallback", "onError", 89, "OnDeviceIntelligenceBishopService.java").log("Failed to call runCancellableInference");
            IBishopResultCallback iBishopResultCallback = this.resultCallback;
            if (iBishopResultCallback != null) {
                iBishopResultCallback.onBishopInferenceFailure(DispatchUtil.errorCodeOf(e));
            } else {
                OnDeviceIntelligenceBishopService.logger.atSevere().withLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBishopService$BishopStreamingProcessingCallback", "onError", 94, "OnDeviceIntelligenceBishopService.java").log("onError called after references were cleared.");
            }
        } catch (RemoteException e2) {
            OnDeviceIntelligenceBishopService.logger.atSevere().withCause(e2).withLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBishopService$BishopStreamingProcessingCallback", "onError", 97, "OnDeviceIntelligenceBishopService.java").log("Failed to call onBishopInferenceFailure");
        } finally {
            // Runs in finally, so the reference is cleared even when the remote call throws; any
            // later onResult or onError only logs.
            clearCallback();
        }
    }

    @Override
    public final void onPartialResult(Bundle bundle) {
    }

    @Override
    public final void onResult(Bundle result) {
        // Read before the try, so an exception while reading the bundle leaves onResult without
        // clearing the callback.
        BishopResult bishopResult = (BishopResult) BishopResult.READER.readFromBundle(result, "response");
        try {
            if (false) {
                throw new RemoteException();
            }
            IBishopResultCallback iBishopResultCallback = this.resultCallback;
            if (iBishopResultCallback != null) {
                iBishopResultCallback.onBishopInferenceSuccess(bishopResult);
            } else {
                OnDeviceIntelligenceBishopService.logger.atSevere().withLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBishopService$BishopStreamingProcessingCallback", "onResult", 77, "OnDeviceIntelligenceBishopService.java").log("onResult called after references were cleared.");
            }
        } catch (RemoteException e) {
            OnDeviceIntelligenceBishopService.logger.atSevere().withCause(e).withLogSite("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBishopService$BishopStreamingProcessingCallback", "onResult", 80, "OnDeviceIntelligenceBishopService.java").log("Failed to call onBishopInferenceSuccess");
        } finally {
            // Clearing here also makes a later onError log instead of reporting a second outcome.
            clearCallback();
        }
    }
}
