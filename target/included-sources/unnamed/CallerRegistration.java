package unnamed;

import android.os.Binder;

import java.util.logging.Logger;

/** A {@link ServiceLifecycle} that forwards to a {@link BinderSession}. */
final class CallerRegistration implements ServiceLifecycle {
  final BinderSession owner;

  @Override
  public void dispatch(TransactionParcel message) {
    owner.handleTransaction(message);
  }

  @Override
  public void registerCaller() {
    BinderSession svc = owner;
    // Read during the incoming binder call, so it names the process that made that call.
    int callingUid = Binder.getCallingUid();

    // Wraps the current target so its transactions are traced with the caller's UID.
    TransactionRouter router = svc.router;
    TransactionTarget target = router.target;
    // Without a target nothing is traced. Each registration wraps the current target again.
    if (target != null) {
      Logger logger = Logger.getLogger(TransactionTracing.class.getName());
      router.target = new TracingTransactionTarget(callingUid, logger, target);
    }

    // The attributes are updated before onCallerUid runs, so that callback already sees the
    // caller's UID.
    svc.attributes = BinderSession.withCallerUid(svc.attributes, callingUid);
    svc.onCallerUid(callingUid);
  }

  @Override
  public void release() {
    owner.shutdown();
  }

  /** Initializes a new caller registration. */
  public CallerRegistration(BinderSession owner) {
    this.owner = owner;
  }
}
