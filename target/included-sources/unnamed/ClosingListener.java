package unnamed;

import com.google.android.apps.aicore.aidl.AiCoreException;
import com.google.android.apps.aicore.aidl.util.BinderUtil;

/**
 * Forwards to the delegate, then closes the resource. The close runs in finally, so it happens
 * even when the delegate throws, and that exception still propagates.
 */
public final class ClosingListener implements InferenceCallbacks {
    final InferenceCallbacks delegate;
    final AutoCloseable closeable;

    public ClosingListener(InferenceCallbacks delegate, AutoCloseable closeable) {
        this.delegate = delegate;
        this.closeable = closeable;
    }

    @Override
    public final void onFailure(int errorCode)
    {
        throw null;
    }

    @Override
    public final void onError(int errorCode, AiCoreException e) {
        try {
            this.delegate.onError(errorCode, e);
        } finally {
            BinderUtil.tryClose(this.closeable);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        try {
            this.delegate.onSuccess(response);
        } finally {
            BinderUtil.tryClose(this.closeable);
        }
    }

}
