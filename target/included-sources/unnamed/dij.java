package unnamed;

/** A logger under the name callers of this kind use; see {@link BaseLogger}. */
public interface dij extends BaseLogger {
}
