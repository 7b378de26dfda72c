package unnamed;

import android.os.Handler;

/** Owns the handler its messages are posted to. */
public abstract class MessageHandlerOwner {
    public Handler handler;
}
