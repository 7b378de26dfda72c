package unnamed;

/** A log statement under the name callers of this kind use; see {@link LoggingApi}. */
public interface LogStatement extends LoggingApi {
}
