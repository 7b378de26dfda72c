package unnamed;

import android.content.Context;

/** The storage backed by a Context's files (DependencyProvider 4, DataSupplier). */
public final class MatchGroups {
  public final Context context;

  public MatchGroups(Context context) {
    this.context = context;
  }
}
