package unnamed;

import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.StreamingProcessingCallback;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.CortanaRequest;
import com.google.android.apps.aicore.aidl.CortanaResult;
import com.google.android.apps.aicore.aidl.ICortanaResultCallback;

/**
 * Adapts the platform stream of a Cortana request (kind 1, the only kind used) to its AIDL result
 * callback: partial results go back through the request, and the one terminal event, result or
 * error, reaches the callback at most once. Both references are dropped after it.
 */
final class RequestCallbackAdapter implements StreamingProcessingCallback {
    private CortanaRequest request;
    private ICortanaResultCallback callback;
    private final int kind;

    public RequestCallbackAdapter(CortanaRequest request, ICortanaResultCallback callback, int kind) {
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    private void clear() {
        this.request = null;
        this.callback = null;
    }

    @Override
    public final void onPartialResult(Bundle bundle) {
        CortanaRequest current = this.request;
        if (current != null) {
            OnDeviceIntelligenceBaseService.forwardPartialResults(current, bundle);
        }
    }

    @Override
    public final void onResult(Bundle bundle) {
        CortanaResult result = (CortanaResult) CortanaResult.READER.readFromBundle(bundle, "response");
        try {
            ICortanaResultCallback current = this.callback;
            if (current != null) {
                current.onCortanaInferenceSuccess(result);
            } else {
                OnDeviceIntelligenceCortanaService.logger.atSevere().log("onResult called after references were cleared.");
            }
        } catch (RemoteException e) {
            OnDeviceIntelligenceCortanaService.logger.atSevere().withCause(e).log("Failed to call onCortanaInferenceSuccess");
        } finally {
            clear();
        }
    }

    @Override
    public final void onError(OnDeviceIntelligenceException e) {
        OnDeviceIntelligenceCortanaService.logger.atSevere().withCause(e).log("Failed to call runCancellableInference");
        try {
            ICortanaResultCallback current = this.callback;
            if (current != null) {
                current.onCortanaInferenceFailure(DispatchUtil.convertException(e));
            } else {
                OnDeviceIntelligenceCortanaService.logger.atSevere().log("onError called after references were cleared.");
            }
        } catch (RemoteException e2) {
            OnDeviceIntelligenceCortanaService.logger.atSevere().withCause(e2).log("Failed to call onCortanaInferenceFailure");
        } finally {
            clear();
        }
    }
}
