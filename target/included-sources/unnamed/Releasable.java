package unnamed;

/** Something held while a computation runs and released once it ends, however it ends. */
public interface Releasable {
    void release();
}
