package unnamed;

import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.TokenInfo;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.ITokenizationCallback;

/**
 * Reports a tokenization outcome to the remote ITokenizationCallback. The extras are the request
 * bundle, and its keys decide which success call is made.
 */
final class TokenizationOutcomeReceiver implements OutcomeReceiver {
    final ITokenizationCallback callback;
    final Bundle extras;

    public TokenizationOutcomeReceiver(Bundle extras, ITokenizationCallback callback) {
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable error) {
        // Assumes every error is an OnDeviceIntelligenceException; any other Throwable fails with
        // ClassCastException.
        OnDeviceIntelligenceException e = (OnDeviceIntelligenceException) error;
        try {
            if (false) {
                throw new RemoteException();
            }
            this.callback.onTokenizationFailure(e.getErrorCode());
        } catch (RemoteException e2) {
            BooleanUtil.logFailure(OnDeviceIntelligenceBaseService.logger.atSevere(), "Failed call to onTokenizationFailure", "com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService$7", "onError", (char) 270, "OnDeviceIntelligenceBaseService.java", e2);
        }
    }

    @Override
    public final void onResult(Object result) {
        TokenInfo tokenInfo = (TokenInfo) result;
        try {
            if (false) {
                throw new RemoteException();
            }
            // a plain token-count request is answered with the bare count
            if (this.extras.containsKey("token_count_message")) {
                // The long count is narrowed to int, so a count of 2^31 arrives as -2147483648.
                this.callback.onTokenizationSuccess((int) tokenInfo.getCount());
                return;
            }
            // Request-based lookups get an AIDL TokenInfo that carries only the narrowed count.
            ITokenizationCallback iTokenizationCallback = this.callback;
            com.google.android.apps.aicore.aidl.TokenInfo tokenInfoCreate = com.google.android.apps.aicore.aidl.TokenInfo.create((int) tokenInfo.getCount());
            iTokenizationCallback.onTokenizationInfoSuccess(tokenInfoCreate);
        } catch (RemoteException e) {
            BooleanUtil.logFailure(OnDeviceIntelligenceBaseService.logger.atSevere(), "Failed call to onTokenizationInfoSuccess", "com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService$7", "onResult", (char) 260, "OnDeviceIntelligenceBaseService.java", e);
        }
    }
}
