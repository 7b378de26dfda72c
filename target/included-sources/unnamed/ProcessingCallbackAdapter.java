package unnamed;

import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.ProcessingCallback;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.IHintCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;

/**
 * Bridges a platform ProcessingCallback to one of two remote callbacks. The result Bundle is never
 * forwarded: success is signalled without a payload.
 */
final class ProcessingCallbackAdapter implements ProcessingCallback {
    // 0 forwards to an IHintCallback, any other value to an IPrepareInferenceEngineCallback
    private final int kind;
    /**
     * Must be an IHintCallback when kind is 0 and an IPrepareInferenceEngineCallback otherwise; a
     * mismatch throws ClassCastException at the first callback.
     */
    final Object callback;

    public ProcessingCallbackAdapter(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onError(OnDeviceIntelligenceException e) {
        switch (this.kind) {
            case 0:
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    ((IHintCallback) this.callback).onHintFailure(DispatchUtil.errorCodeOf(e));
                    return;
                } catch (RemoteException e3) {
                    // A failed remote call is logged and swallowed, so the platform side never
                    // sees the exception.
                    BooleanUtil.logFailure(OnDeviceIntelligenceBaseService.logger.atSevere(), "Failed to call onHintFailure", "com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService$3", "onError", (char) 143, "OnDeviceIntelligenceBaseService.java", e3);
                    return;
                }
            default:
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    ((IPrepareInferenceEngineCallback) this.callback).onPreparationFailure(DispatchUtil.errorCodeOf(e));
                    return;
                } catch (RemoteException e2) {
                    BooleanUtil.logFailure(OnDeviceIntelligenceBaseService.logger.atSevere(), "Failed to call onPreparationFailure", "com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService$1", "onError", 'e', "OnDeviceIntelligenceBaseService.java", e2);
                    return;
                }
        }
    }

    @Override
    public final void onResult(Bundle result) {
        // Both branches drop the result bundle and report success only.
        switch (this.kind) {
            case 0:
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    IHintCallback iHintCallback = (IHintCallback) this.callback;
                    iHintCallback.onHintSuccess();
                    return;
                } catch (RemoteException e2) {
                    BooleanUtil.logFailure(OnDeviceIntelligenceBaseService.logger.atSevere(), "Failed to call onHintSuccess", "com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService$3", "onResult", (char) 134, "OnDeviceIntelligenceBaseService.java", e2);
                    return;
                }
            default:
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    IPrepareInferenceEngineCallback iPrepareInferenceEngineCallback = (IPrepareInferenceEngineCallback) this.callback;
                    iPrepareInferenceEngineCallback.onPreparationSuccess();
                    return;
                } catch (RemoteException e) {
                    BooleanUtil.logFailure(OnDeviceIntelligenceBaseService.logger.atSevere(), "Failed to call onPreparationSuccess", "com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService$1", "onResult", (char) 91, "OnDeviceIntelligenceBaseService.java", e);
                    return;
                }
        }
    }
}
