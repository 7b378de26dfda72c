package unnamed;

/** A thread's name and state with its stack, as a throwable to attach to a report. */
public final class ThreadSnapshot extends Throwable {
    private ThreadSnapshot(String message, StackTraceElement[] stack, Throwable cause) {
        super(message, cause);
        setStackTrace(stack);
    }

    public static ThreadSnapshot of(Thread thread, Throwable cause) {
        StackTraceElement[] stack = cause != null ? cause.getStackTrace() : thread.getStackTrace();
        return new ThreadSnapshot(thread.getName() + " (" + thread.getState() + ")", stack, cause);
    }
}
