package unnamed;

/**
 * Told to the listeners of AndroidLocationTracker's dispatcher when the current location moved past
 * the travel threshold.
 */
public final class LocationChangedEvent implements Dispatcher {

  /** A listener of the tracker's location changes. */
  public interface Listener {
    void onLocationChanged(LocationChangedEvent event);
  }

  @Override
  public void dispatch(Object listener) {
    ((Listener) listener).onLocationChanged(this);
  }
}
