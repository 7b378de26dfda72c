package unnamed;

import com.google.android.apps.aicore.aidl.ICancellationCallback$Stub;

/**
 * The handle returned when a call was refused before anything started: there is nothing to
 * cancel.
 */
public final class NoOpCancellationCallback extends ICancellationCallback$Stub {
    @Override
    public final void cancel() {
    }
}
