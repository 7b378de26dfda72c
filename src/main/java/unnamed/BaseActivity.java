package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Activity that exposes lifecycleRegistry through y().
 */
public class BaseActivity extends Activity implements zx {
    public final zz lifecycleRegistry;

    public BaseActivity() {
        new kd(0);
        this.lifecycleRegistry = new zz(this);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The getClass calls throw NullPointerException on a null event or decor view before
        // dispatch.
        event.getClass();
        getWindow().getDecorView().getClass();
        pb activityHook = pj.a;
        // Goes through dispatchKeyEventSuper, which calls Activity's dispatchKeyEvent directly.
        return dispatchKeyEventSuper(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        pb activityHook = pj.a;
        return super.dispatchKeyShortcutEvent(event);
    }

    public final boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pi installer = aal.a;
        pi.g(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Moves the lifecycle to CREATED before the platform saves state.
        this.lifecycleRegistry.e(zt.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final zu y() {
        return this.lifecycleRegistry;
    }
}
