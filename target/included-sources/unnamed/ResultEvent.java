package unnamed;

/** A result to log: its message and the failure, if any. */
public final class ResultEvent {
    public final String message;
    public final Throwable throwable;

    public ResultEvent(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }
}
