package unnamed;

import android.os.IInterface;

/**
 * The streaming callback is typed only as IInterface, so any binder interface can be held here.
 */
public interface StreamingCallbackHolder {
    public abstract IInterface getStreamingCallback();
}
