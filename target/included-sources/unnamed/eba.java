package unnamed;

import android.content.Context;

/** Provides the application Context under b(). */
public interface eba {
  Context b();
}
