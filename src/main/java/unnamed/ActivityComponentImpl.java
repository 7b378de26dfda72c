package unnamed;

import android.app.Activity;

/** An activity's component: the activity and the application's component it reads from. */
public final class ActivityComponentImpl implements ActivityComponent {
  public final Activity activity;
  public final SingletonComponentImpl singletonComponent;

  public ActivityComponentImpl(Activity activity, SingletonComponentImpl singletonComponent) {
    this.activity = activity;
    this.singletonComponent = singletonComponent;
  }
}
