package unnamed;

/** A logger under the name callers of this kind use; it is also read as dij and dgx. */
public interface ClassLogger extends dij, dgx {
}
