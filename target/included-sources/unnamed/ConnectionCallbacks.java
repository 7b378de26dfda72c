package unnamed;

import android.os.Bundle;

/** Told when a client connection to a service is made or fails. */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result, Object unused);
}
