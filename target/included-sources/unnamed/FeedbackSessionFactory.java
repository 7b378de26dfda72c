package unnamed;

import android.content.Context;

public interface FeedbackSessionFactory {

  /**
   * Builds a request message for the given context and user account.
   */
  ProtoRequestMessage create(Context context, String userAccount);
}
