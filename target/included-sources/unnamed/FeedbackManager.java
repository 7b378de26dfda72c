package unnamed;

import android.content.ComponentName;
import android.content.Context;

/**
 * Resolves feedback components by type name and toggles the feedback activity's enabled state.
 */
public interface FeedbackManager {

  void updateComponentState();

  ComponentName getComponentFor(String feedbackTypeName, Context context);
}
