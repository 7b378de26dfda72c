package unnamed;

import android.content.Context;

/** The routing service's client for a Context (DependencyProvider 5). */
public final class ClientHolder {
  public final Context context;

  public ClientHolder(Context context) {
    this.context = context;
  }
}
