package unnamed;

import android.os.CancellationSignal;

import com.google.android.apps.aicore.aidl.ICancellationCallback$Stub;

/**
 * Remote cancel handle for tokenization; cancel() trips that task's CancellationSignal.
 */
final class TokenizationCancellationCallback extends ICancellationCallback$Stub {
    final CancellationSignal signal;

    public TokenizationCancellationCallback(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void cancel() {
        this.signal.cancel();
    }
}
