package unnamed;

import android.os.CancellationSignal;

import com.google.android.apps.aicore.aidl.ICancellationCallback$Stub;

/**
 * Remote cancel handle for a bundled stream; cancel() trips that stream's CancellationSignal.
 */
final class BundledStreamingCancellationCallback extends ICancellationCallback$Stub {
    final CancellationSignal signal;

    public BundledStreamingCancellationCallback(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void cancel() {
        this.signal.cancel();
    }
}
