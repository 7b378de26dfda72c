package unnamed;

import android.content.pm.ServiceInfo;

/** A {@link ServiceLifecycle} whose callbacks are not implemented. */
public final class ServiceStub implements ServiceLifecycle {

  /**
   * Only this field holds state; calling any of the methods below throws NullPointerException.
   */
  public BinderSession service;

  @Override
  public void registerCaller() {
    throw null;
  }

  @Override
  public void dispatch(TransactionParcel message) {
    throw null;
  }

  @Override
  public void release() {
    throw null;
  }

  public void applyServiceInfo(ServiceInfo serviceInfo) {
    throw null;
  }
}
