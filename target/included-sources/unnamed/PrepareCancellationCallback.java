package unnamed;

import android.os.CancellationSignal;

import com.google.android.apps.aicore.aidl.ICancellationCallback$Stub;

/**
 * Remote cancel handle for engine preparation; cancel() trips the prepare task's
 * CancellationSignal.
 */
final class PrepareCancellationCallback extends ICancellationCallback$Stub {
    final CancellationSignal signal;

    public PrepareCancellationCallback(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void cancel() {
        this.signal.cancel();
    }
}
