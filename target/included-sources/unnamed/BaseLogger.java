package unnamed;

import android.util.Log;

/**
 * A named logger. Each selector starts one statement at a level of android.util.Log; the many
 * selector names of the callers map onto those levels (severe and error to ERROR, fine to DEBUG).
 */
public interface BaseLogger {

  /** Starts a statement at the given android.util.Log priority. */
  LogSiteApi atLevel(int priority);

  default LogSiteApi atSevere() { return atLevel(Log.ERROR); }
  default LogSiteApi atError() { return atLevel(Log.ERROR); }
  default LogSiteApi atWarning() { return atLevel(Log.WARN); }
  default LogSiteApi atInfo() { return atLevel(Log.INFO); }
  default LogSiteApi atConfig() { return atLevel(Log.INFO); }
  default LogSiteApi atFine() { return atLevel(Log.DEBUG); }
  default LogSiteApi atDebug() { return atLevel(Log.DEBUG); }
  default LogSiteApi atVerbose() { return atLevel(Log.VERBOSE); }

  /** Failure reports of the AI services: written as errors. */
  default LogSiteApi atLevel() { return atLevel(Log.ERROR); }

  default LogSiteApi error() { return atLevel(Log.ERROR); }
  default LogSiteApi errorLog() { return atLevel(Log.ERROR); }
  default LogSiteApi getErrorLogger() { return atLevel(Log.ERROR); }
  default LogSiteApi warn() { return atLevel(Log.WARN); }
  default LogSiteApi getWarning() { return atLevel(Log.WARN); }
  default LogSiteApi getWarningLogger() { return atLevel(Log.WARN); }
  default LogSiteApi info() { return atLevel(Log.INFO); }
  default LogSiteApi infoLog() { return atLevel(Log.INFO); }
  default LogSiteApi getInfo() { return atLevel(Log.INFO); }
  default LogSiteApi newEntry() { return atLevel(Log.INFO); }
  default LogSiteApi debug() { return atLevel(Log.DEBUG); }
  default LogSiteApi debugLog() { return atLevel(Log.DEBUG); }
  default LogSiteApi getDebug() { return atLevel(Log.DEBUG); }
  default LogSiteApi getDebugLogger() { return atLevel(Log.DEBUG); }

  // Short selectors: b and e report failures, f problems that are handled, d state changes and
  // j per-notification traces.
  default LogSiteApi b() { return atLevel(Log.ERROR); }
  default LogSiteApi e() { return atLevel(Log.ERROR); }
  default LogSiteApi f() { return atLevel(Log.WARN); }
  default LogSiteApi d() { return atLevel(Log.INFO); }
  default LogSiteApi j() { return atLevel(Log.DEBUG); }
}
