package unnamed;

/** Tracks the network state for the network constraint of scheduled work. */
public interface NetworkConstraintTracker {
}
