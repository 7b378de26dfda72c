package unnamed;

/** A logger under the name callers of this kind use; see {@link BaseLogger}. */
public interface ConfigValue extends BaseLogger {

  /** Starts a statement at info level. */
  default LogSiteApi get() {
    return atLevel(android.util.Log.INFO);
  }
}
