package unnamed;

/** The store a model reader keeps next to its model source; the reader calls nothing on it. */
public interface MessageStore {
}
