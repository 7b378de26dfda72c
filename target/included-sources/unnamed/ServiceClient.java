package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A service the feedback endpoint's server answers calls for. */
public interface ServiceClient {

  /** The full name callers address the service by. */
  String getServiceName();

  /** Answers one call of the named method with the encoded request; the result is the encoded response. */
  ListenableFuture<byte[]> call(String methodName, byte[] request);
}
