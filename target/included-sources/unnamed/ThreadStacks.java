package unnamed;

/** Captures the stack of another thread. */
public final class ThreadStacks {
    private ThreadStacks() {
    }

    /** An exception carrying the thread's current stack; it has no frames when the thread ended. */
    public static RuntimeException capture(Thread thread) {
        RuntimeException stack = new RuntimeException("Stack of " + thread.getName());
        stack.setStackTrace(thread.getStackTrace());
        return stack;
    }
}
