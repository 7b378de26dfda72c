package unnamed;

/** The action a DeferredAction runs first. */
public interface PrimaryHandle extends Runnable {
}
