package unnamed;

/**
 * The calls a session receives: caller registration, each incoming transaction, and release.
 */
interface ServiceLifecycle {
  void registerCaller();

  void dispatch(TransactionParcel message);

  void release();
}
