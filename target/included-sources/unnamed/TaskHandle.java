package unnamed;

/** A task that is marked complete before its follow-up runs. */
public interface TaskHandle {
    void complete();
}
