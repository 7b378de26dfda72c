package unnamed;

/** Runs the tasks handed to it. */
public interface Executor2 {
    void execute(Runnable task);
}
