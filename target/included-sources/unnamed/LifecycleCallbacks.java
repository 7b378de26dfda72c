/*
 * Lifecycle observer that ignores start events and throws NullPointerException on every stop
 * event.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbacks implements DefaultLifecycleObserver {

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        throw null;
    }
}
