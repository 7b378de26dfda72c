package unnamed;

/**
 * Gives access to the ExpiryListener that receives highlight expiry callbacks.
 */
public interface ExpiryListenerProvider {
  /** Returns the listener to notify when a highlight expires. */
  ExpiryListener getListener();
}
