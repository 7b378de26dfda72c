package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The listener a started server gives its transport: each call goes to the server. */
public final class StartTask {
  private final BinderServer server;

  public StartTask(BinderServer server) {
    this.server = server;
  }

  public ListenableFuture<byte[]> onCall(String serviceName, String methodName, byte[] request) {
    return server.dispatch(serviceName, methodName, request);
  }
}
