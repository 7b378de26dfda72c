package unnamed;

/** A logger under the name callers of this kind use; see {@link BaseLogger}. */
public interface dgx extends BaseLogger {
}
