package unnamed;

import android.util.Log;

/** Backends writing to android.util.Log, tagged with the simple name of the logger's class. */
public final class DefaultBackends {

  public static final BackendFactory DEFAULT_FACTORY = loggerName -> {
    String tag = tagOf(loggerName);
    return (priority, message, cause) ->
        Log.println(priority, tag, cause == null ? message : message + '\n' + Log.getStackTraceString(cause));
  };

  private DefaultBackends() {
  }

  /** "com/example/Foo$Bar" and "com.example.Foo" give "Foo". */
  static String tagOf(String loggerName) {
    String name = loggerName == null ? "" : loggerName;
    name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('.')) + 1);
    int inner = name.indexOf('$');
    if (inner > 0) {
      name = name.substring(0, inner);
    }
    return name.isEmpty() ? "Nas" : name;
  }
}
