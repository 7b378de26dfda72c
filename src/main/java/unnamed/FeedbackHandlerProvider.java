/*
 * Resolves the feedback handler component by building the handler intent and placing its
 * component's class name under a fixed package. After logging, it returns null when the intent
 * carries no component or when the handler class is missing at runtime.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class FeedbackHandlerProvider implements FeedbackComponentProvider {

  private final HashUtil feedbackHandler;
  private static final ClassLogger logger = LoggerHolder2.logger;

  public FeedbackHandlerProvider(HashUtil feedbackHandler) {

    this.feedbackHandler = feedbackHandler;
  }

  @Override
  public final ComponentName getFeedbackComponent(Context context) {

    // Stays null on both failure paths, so callers must handle a null result.
    ComponentName result = null;
    // NoClassDefFoundError is caught so that a handler class absent from the device yields null
    // instead of crashing the caller.
    try {
      Intent feedbackHandlerIntent = HashUtil.createFeedbackHandlerIntent(
          context);
      ComponentName feedbackHandlerComponentName = feedbackHandlerIntent.getComponent();
      if (feedbackHandlerComponentName == null) {
        ((LogStatement)
                ((LogStatement) logger.f())
                    .h(
                        "com/google/android/apps/miphone/nas/intelligence/common/feedback/impl/FeedbackHandlerProvider",
                        "getFeedbackComponentName",
                        38,
                        "FeedbackHandlerProvider.java"))
            .n("FeedbackHandlerApi.createFeedbackHandlerIntent returned a null component.");
      } else {
        // Only the class name comes from the intent; the package is always the fixed string here,
        // whatever package the intent named.
        result = new ComponentName("com.google.android.as.oss",
            feedbackHandlerComponentName.getClassName());
      }
    } catch (NoClassDefFoundError e) {
      ((LogStatement)
              ((LogStatement)
                      ((LogStatement) logger.f())
                          .g(e))
                  .h(
                      "com/google/android/apps/miphone/nas/intelligence/common/feedback/impl/FeedbackHandlerProvider",
                      "getFeedbackComponentName",
                      44,
                      "FeedbackHandlerProvider.java"))
          .n("FeedbackHandlerApi not found. Astrea might not be updated.");
    }
    return result;
  }
}
