package unnamed;

/** A resource held while a task runs, closed after it. */
public interface ResourceHandle {
    void close();
}
