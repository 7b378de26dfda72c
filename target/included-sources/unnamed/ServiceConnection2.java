package unnamed;

import android.content.pm.ServiceInfo;

import io.grpc.StatusException;

/** A connection to a service. */
public interface ServiceConnection2 {
  /** Returns the {@link ServiceInfo} of the connected service. */
  ServiceInfo getServiceInfo() throws StatusException;

  /** Disconnects this {@link ServiceConnection2}. */
  void disconnect();
}
