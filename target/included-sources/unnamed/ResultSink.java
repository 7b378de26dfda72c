package unnamed;

/** Told when a result is complete. */
public interface ResultSink {
    void complete();
}
