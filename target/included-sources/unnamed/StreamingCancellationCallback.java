package unnamed;

import android.os.CancellationSignal;

import com.google.android.apps.aicore.aidl.ICancellationCallback$Stub;

/**
 * Remote cancel handle for a plain stream; cancel() trips that task's CancellationSignal.
 */
final class StreamingCancellationCallback extends ICancellationCallback$Stub {
    final CancellationSignal signal;

    public StreamingCancellationCallback(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void cancel() {
        this.signal.cancel();
    }
}
