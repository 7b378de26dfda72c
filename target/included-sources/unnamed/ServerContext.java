package unnamed;

import android.content.Context;

/** Where a server is hosted: the Android component (a service) that hands out its binder. */
public final class ServerContext {
  public final Context context;

  private ServerContext(Context context) {
    this.context = context;
  }

  public static ServerContext create(Object owner) {
    return new ServerContext((Context) owner);
  }
}
