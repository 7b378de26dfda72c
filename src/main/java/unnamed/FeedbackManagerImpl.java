/*
 * Maps feedback type names to optional injected providers of FeedbackComponentProvider.
 * getComponentFor picks the provider for a type and asks it for a component. updateComponentState
 * enables the trampoline activity when any type is registered and disables it otherwise.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.miphone.nas.intelligence.common.feedback.FeedbackTrampolineActivity;

import java.util.Optional;

import java.util.Map;

public final class FeedbackManagerImpl implements FeedbackManager {
  /**
   * Values are Optionals of an InjectedProvider wrapping a FeedbackComponentProvider, and an entry
   * with an empty Optional still counts toward the map size.
   */
  private final Map componentProviders;
  private final Context context;
  private static final ClassLogger logger = LoggerHolder2.logger;

  public FeedbackManagerImpl(Map componentProviders, Context context) {

    this.componentProviders = componentProviders;
    this.context = context;
  }

  @Override
  public final ComponentName getComponentFor(String feedbackTypeName, Context context) {
    Optional
        provider;
    ComponentName
        feedbackComponent;

    // Returns null when the name has no entry or its Optional is empty, and passes on the caller's
    // context rather than the stored one.
    provider = (Optional) this.componentProviders.get(feedbackTypeName);

    if (provider != null && provider.isPresent()) {
      feedbackComponent =
          ((FeedbackComponentProvider) ((InjectedProvider) provider.get()).a())
              .getFeedbackComponent(context);
    } else {
      feedbackComponent = null;
    }

    return feedbackComponent;
  }

  @Override
  public final void updateComponentState() {
    Map map;
    Context context;

    PackageManager packageManager;
    map = this.componentProviders;
    context = this.context;

    packageManager = context.getPackageManager();
    // A SecurityException is caught, so a refused state change leaves the component as it was
    // without failing the caller.
    try {
      // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is COMPONENT_ENABLED_STATE_DISABLED, and
      // the final 1 is DONT_KILL_APP. A map holding one key whose Optional is empty still enables
      // the activity.
      packageManager.setComponentEnabledSetting(
          new ComponentName(context, FeedbackTrampolineActivity.class),
          true != map.isEmpty() ? 1 : (int) 2,
          1);
      ((LogStatement)
              ((LogStatement) logger.j())
                  .h(
                      "com/google/android/apps/miphone/nas/intelligence/common/feedback/impl/FeedbackManagerImpl",
                      "setFeedbackComponentEnabledState",
                      49,
                      "FeedbackManagerImpl.java"))
          .q("FeedbackTrampolineActivity enabled: %b", !map.isEmpty());
    } catch (SecurityException e) {
      ((LogStatement)
              ((LogStatement)
                      ((LogStatement) logger.f())
                          .g(e))
                  .h(
                      "com/google/android/apps/miphone/nas/intelligence/common/feedback/impl/FeedbackManagerImpl",
                      "setFeedbackComponentEnabledState",
                      51,
                      "FeedbackManagerImpl.java"))
          .n("Failed to change FeedbackTrampolineActivity state.");
    }
  }
}
