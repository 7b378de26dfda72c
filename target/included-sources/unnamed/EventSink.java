package unnamed;

/** Where results and records are logged. */
public final class EventSink {
    /** Logs a message with its failure, and records other events. */
    public interface Log {
        void log(String message, Throwable error);

        void record(Object event);
    }

    public final Log logger;

    public EventSink(Log logger) {
        this.logger = logger;
    }
}
