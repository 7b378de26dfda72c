package unnamed;

/**
 * The log statement a logger's level selectors hand out. It is each of the names callers cast a
 * statement to, so any of those casts holds.
 */
public interface LogSiteApi extends Logger3, LogBuilder, LogBuilder2, LogApi, LogContext, LogStatement {
}
