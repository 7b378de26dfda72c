/*
 * Lifecycle observer that ignores start events and throws NullPointerException on every stop
 * event.
 */
package unnamed;

public final class LifecycleCallbacks implements LifecycleObserver {

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        throw null;
    }
}
