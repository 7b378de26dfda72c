package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import io.grpc.Status;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * The binder side of a server. A call is one transaction: the data holds the service name, the
 * method name and the encoded request; the reply holds the status code, its description and, when
 * the code is OK, the encoded response. The caller's uid must pass the security policy of the
 * service (services without one admit only this process's uid).
 */
public final class BinderTransportServer {
  public static final int CALL_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION;

  public final Binder binder;
  private final Map policies;
  private volatile StartTask listener;

  BinderTransportServer(ServerContext context, Map policies) {
    this.policies = policies;
    this.binder = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws android.os.RemoteException {
        if (code != CALL_TRANSACTION) {
          return super.onTransact(code, data, reply, flags);
        }
        handle(data, reply);
        return true;
      }
    };
  }

  /** Starts answering calls through the listener. */
  public void e(StartTask listener) {
    this.listener = listener;
  }

  /** Stops answering calls. */
  public void shutdown() {
    this.listener = null;
  }

  private void handle(Parcel data, Parcel reply) {
    String serviceName = data.readString();
    String methodName = data.readString();
    byte[] request = data.createByteArray();
    Object policy = policies.get(serviceName);
    if (policy == null) {
      policy = new InternalOnlySecurityPolicy();
    }
    Status status = ((SecurityPolicy) policy).evaluate(Binder.getCallingUid());
    byte[] response = null;
    StartTask current = listener;
    if (status.isOk() && current == null) {
      status = Status.UNAVAILABLE.withDescription("Server is not running");
    }
    if (status.isOk()) {
      try {
        response = current.onCall(serviceName, methodName, request).get();
      } catch (ExecutionException e) {
        status = Status.fromThrowable(e.getCause());
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        status = Status.CANCELLED.withCause(e);
      }
    }
    if (reply != null) {
      reply.writeInt(status.getCode().value());
      reply.writeString(status.getDescription());
      reply.writeByteArray(response);
    }
  }
}
