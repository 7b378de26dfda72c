package unnamed;

/** Reports a task that ran past its watchdog's limit, with the stack of the thread it ran on. */
public final class DeadlockException extends RuntimeException {
    public DeadlockException(String message, StackTraceElement[] stack, Throwable cause) {
        super(message, cause);
        setStackTrace(stack);
    }
}
