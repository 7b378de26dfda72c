package unnamed;

import android.content.Context;

/** Work an activity queues (ContextReadyActivity.q) for when its Context is ready; id picks the work. */
public final class ContextReadyCallback {
  private final Object owner;
  private final int id;

  public ContextReadyCallback(Object owner, int id) {
    this.owner = owner;
    this.id = id;
  }

  public void onContextAvailable(Context context) {
    switch (id) {
      case 2:
        // FeedbackTrampolineBaseActivity: fill the activity's fields from its component.
        ((FeedbackTrampolineBaseActivity) owner).injectMembers();
        break;
      default:
        throw new IllegalStateException("Unknown callback id " + id);
    }
  }
}
