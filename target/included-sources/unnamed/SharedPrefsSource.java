package unnamed;

import android.content.Context;

/** The preferences the daily summary tracker keeps its count in. */
public final class SharedPrefsSource implements Provider<SharedPrefs> {
  private final ContextHolder2 context;

  public SharedPrefsSource(ContextHolder2 context) {
    this.context = context;
  }

  @Override
  public SharedPrefs get() {
    return new SharedPrefs(
        context.getContext().getSharedPreferences("daily_summary_tracker", Context.MODE_PRIVATE));
  }
}
