package unnamed;

import android.os.CancellationSignal;

import com.google.android.apps.aicore.aidl.ICancellationCallback$Stub;

/**
 * Remote cancel handle for a hint; cancel() trips the hint task's CancellationSignal.
 */
final class HintCancellationCallback extends ICancellationCallback$Stub {
    final CancellationSignal signal;

    public HintCancellationCallback(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void cancel() {
        this.signal.cancel();
    }
}
