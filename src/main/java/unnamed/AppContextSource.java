package unnamed;

import android.content.Context;

/** Provides the application Context under b(). */
public interface AppContextSource {
  Context b();
}
