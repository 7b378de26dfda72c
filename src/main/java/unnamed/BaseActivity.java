/*
 * An Activity that serves as a LifecycleOwner for androidx lifecycle observers. onCreate attaches
 * ReportFragment through injectIfNeededIn, and onSaveInstanceState moves the registry to CREATED
 * before state is saved. Key and shortcut events go first to
 * KeyEventDispatcher.dispatchBeforeHierarchy on the decor view. The normal Activity dispatch runs
 * only when that step leaves the event unhandled.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.collection.SimpleArrayMap;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

/**
 * Activity that exposes lifecycleRegistry through getLifecycle().
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry;

    public BaseActivity() {
        new SimpleArrayMap(0);
        this.lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // getClass() on the event and the decor view throws NullPointerException for a null event
        // or a missing decor view before any dispatch.
        event.getClass();
        getWindow().getDecorView().getClass();
        boolean activityHook = KeyEventDispatcher.dispatchBeforeHierarchy(getWindow().getDecorView(), event);
        // True means the pre-hierarchy handlers consumed the event, so the activity's own dispatch
        // is skipped.
        if (activityHook) {
            return true;
        }
        return dispatchKeyEventSuper(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        boolean activityHook = KeyEventDispatcher.dispatchBeforeHierarchy(getWindow().getDecorView(), event);
        if (activityHook) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    /**
     * Calls Activity's dispatch directly, skipping the pre-hierarchy step in the override above.
     */
    public final boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<ReportFragment> installer = ReportFragment.class;
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // The registry is set to CREATED before super saves state, so observers see the lower
        // state before the bundle is written.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
