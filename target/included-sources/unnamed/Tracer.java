package unnamed;

/**
 * Traces the notification assistant service's callbacks: each callback opens a span named after
 * itself and hands its work to execute, or runs it between begin and end when its result goes
 * back to the caller.
 */
public interface Tracer {
    /** Names the span of one callback; the returned token is passed to execute or begin. */
    String startSpan(String className, String methodName);

    /** Runs the task within the span, in callback order. */
    void execute(String token, Runnable task);

    /** Opens the span on the calling thread. */
    void begin(String token);

    /** Closes the span begin opened on this thread. */
    void end();
}
