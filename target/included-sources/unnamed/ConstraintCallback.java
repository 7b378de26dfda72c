package unnamed;

/** Hears whether the network constraint of scheduled work is met. */
public interface ConstraintCallback {
}
