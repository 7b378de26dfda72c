package unnamed;

/** Handles the transactions a session receives; false when the code is not its own. */
public interface TransactionTarget {
    boolean handleTransaction(TransactionParcel transaction);
}
