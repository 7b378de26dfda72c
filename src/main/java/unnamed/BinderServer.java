package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.Server;
import io.grpc.Status;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * The binder server of an endpoint. p guards the state: k started, l shutting down. o is the
 * transport, d hands out the executor calls run on, e holds it once started.
 */
public final class BinderServer extends Server {
  public final Object p = new Object();
  public boolean k;
  public boolean l;
  public final BinderTransportServer o;
  public final ExecutorFactory d;
  public Executor e;
  private final ServiceLookup services;

  BinderServer(BinderTransportServer transport, ExecutorFactory executorFactory, ServiceLookup services) {
    this.o = transport;
    this.d = executorFactory;
    this.services = services;
  }

  /** Answers one call with the service the lookup finds. */
  ListenableFuture<byte[]> dispatch(String serviceName, String methodName, byte[] request) {
    ServiceClient service = services.lookup(serviceName);
    if (service == null) {
      return Futures.immediateFailedFuture(
          Status.UNIMPLEMENTED.withDescription("Unknown service " + serviceName).asRuntimeException());
    }
    Executor executor;
    synchronized (p) {
      executor = e;
    }
    return Futures.submitAsync(() -> service.call(methodName, request), executor);
  }

  @Override
  public Server start() {
    synchronized (p) {
      if (k) {
        throw new IllegalStateException("Already started");
      }
      if (l) {
        throw new IllegalStateException("Shutting down");
      }
      o.e(new StartTask(this));
      e = (Executor) d.a();
      k = true;
    }
    return this;
  }

  /** Shuts the server down: calls are refused from now on. */
  public void b() {
    synchronized (p) {
      l = true;
    }
    o.shutdown();
  }

  @Override
  public Server shutdown() {
    b();
    return this;
  }

  @Override
  public Server shutdownNow() {
    b();
    return this;
  }

  @Override
  public boolean isShutdown() {
    synchronized (p) {
      return l;
    }
  }

  @Override
  public boolean isTerminated() {
    return isShutdown();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    return isShutdown();
  }

  @Override
  public void awaitTermination() {
  }
}
