package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/** Watches the app categories' model, made with what ComponentProvider 5 gives. */
public final class AppCategoryWatcher {
  public final Context context;
  public final ModelConfigParser configParser;
  public final FlagSource flags;
  public final ClassifierSettings classifierSettings;
  public final CoroutineScope scope;

  public AppCategoryWatcher(Context context, ModelConfigParser configParser, FlagSource flags,
      ClassifierSettings classifierSettings, CoroutineScope scope) {
    this.context = context;
    this.configParser = configParser;
    this.flags = flags;
    this.classifierSettings = classifierSettings;
    this.scope = scope;
  }
}
