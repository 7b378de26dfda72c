/*
 * Lazily builds its ActivityComponentManager and, on the first injectMembers call, copies a
 * feedback manager, configs and the feedback type map from the singleton component into fields of
 * FeedbackTrampolineActivity. onCreate and onDestroy both go through that same lazily built
 * manager.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.miphone.nas.intelligence.common.feedback.FeedbackTrampolineActivity;

import java.util.Optional;

import java.util.Map;

public class FeedbackTrampolineBaseActivity extends ContextReadyActivity implements ComponentHost {
  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  /**
   * Set on the first injectMembers call so later calls do nothing; the lock does not guard it.
   */
  private boolean injected = false;

  public FeedbackTrampolineBaseActivity() {

    q(
        new ContextReadyCallback(
            this,
            2));
  }

  public final void injectMembers() {

    if (!injected) {
      injected = true;
      ActivityComponent entryPoint = b().c.c();
      // The cast requires this instance to be a FeedbackTrampolineActivity, and any other subclass
      // throws ClassCastException here.
      FeedbackTrampolineActivity feedbackTrampolineActivity =
          (FeedbackTrampolineActivity) this;
      SingletonComponentImpl component =
          ((ActivityComponentImpl) entryPoint).singletonComponent;
      feedbackTrampolineActivity.feedbackManager =
          Optional.of(
              new AdvancedOrganizerHolder(
                  (FlagSource) component.organizerConfigProvider.a()));
      feedbackTrampolineActivity.feedbackActivityProvider =
          (FeedbackManager) component.feedbackManagerProvider.a();
      feedbackTrampolineActivity.configProvider =
          (FlagSource) component.configProvider.a();
      feedbackTrampolineActivity.feedbackTypeMap =
          (Map) component.feedbackTypeMapProvider.a();
    }
  }

  @Override
  public final ActivityComponentManager b() {

    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object c() {

    return b().c();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    b().d();
  }

  @Override
  protected final void onDestroy() {

    super.onDestroy();
    ActivityComponentManager componentManager = b();
    // Either of the manager's two fields may be null, so each is checked before use.
    if (componentManager.b != null) {
      componentManager.b.a();
    }
    if (componentManager.d != null) {
      componentManager.d.a();
    }
  }
}
