package unnamed;

import android.app.Activity;

/**
 * Makes an activity's component (an ActivityComponentImpl over the application's component). b is
 * set once the component has been handed out, d once the activity is created (d()); the activity
 * releases both when it is destroyed.
 */
public final class ActivityComponentManager implements ComponentManager {
  private final Activity activity;
  public final ActivityComponentHolder c;
  public ActivityComponentHolder b;
  public ActivityComponentHolder d;

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
    this.c = new ActivityComponentHolder(
        () -> new ActivityComponentImpl(
            this.activity, (SingletonComponentImpl) ((ComponentHost) this.activity.getApplication()).c()));
  }

  @Override
  public Object c() {
    b = c;
    return c.c();
  }

  /** Called when the activity is created. */
  public void d() {
    d = c;
  }
}
