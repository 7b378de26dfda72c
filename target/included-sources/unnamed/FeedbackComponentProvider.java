package unnamed;

import android.content.ComponentName;
import android.content.Context;

public interface FeedbackComponentProvider {

  /**
   * May return null when no feedback component can be resolved.
   */
  ComponentName getFeedbackComponent(Context context);
}
