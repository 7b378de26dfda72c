package unnamed;

import android.content.Context;

/** Holds the application Context the component is built for; readers use a or context. */
public final class AppModule {
  public final Context a;
  public final Context context;

  public AppModule(Context context) {
    this.a = context;
    this.context = context;
  }
}
