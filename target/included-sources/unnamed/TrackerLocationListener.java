package unnamed;

import android.location.Location;
import android.location.LocationListener;
import com.google.android.apps.miphone.nas.common.location.impl.AndroidLocationTracker;

/** Hands each location update of the provider to the tracker. */
public final class TrackerLocationListener implements LocationListener {
  private final AndroidLocationTracker tracker;

  public TrackerLocationListener(AndroidLocationTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void onLocationChanged(Location location) {
    tracker.handleLocation(location);
  }
}
