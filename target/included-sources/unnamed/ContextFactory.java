package unnamed;

import android.content.Context;

/** Provides the application Context under getContext(). */
public interface ContextFactory {
  Context getContext();
}
