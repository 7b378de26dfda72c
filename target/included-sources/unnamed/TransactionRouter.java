package unnamed;

/** Hands each transaction of a session to its current target; without one nothing handles it. */
public final class TransactionRouter {
    public TransactionTarget target;

    public final boolean route(TransactionParcel transaction) {
        TransactionTarget current = this.target;
        return current != null && current.handleTransaction(transaction);
    }
}
