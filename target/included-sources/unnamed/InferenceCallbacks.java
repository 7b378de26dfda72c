package unnamed;

import com.google.android.apps.aicore.aidl.AiCoreException;

/**
 * Receives the one outcome of an inference call: the converted result, or a failure given by its
 * error code alone or with the AiCoreException behind it (which may be null).
 */
public interface InferenceCallbacks {
    void onFailure(int errorCode);

    void onError(int errorCode, AiCoreException e);

    void onSuccess(Object response);
}
