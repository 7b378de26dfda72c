package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs each transaction with the uid of the caller that registered, then hands it on. */
public final class TracingTransactionTarget implements TransactionTarget {
    private final int callingUid;
    private final Logger logger;
    private final TransactionTarget delegate;

    public TracingTransactionTarget(int callingUid, Logger logger, TransactionTarget delegate) {
        this.callingUid = callingUid;
        this.logger = logger;
        this.delegate = delegate;
    }

    @Override
    public final boolean handleTransaction(TransactionParcel transaction) {
        this.logger.log(Level.FINE, "Transaction {0} from uid {1}", new Object[] {transaction.code, this.callingUid});
        return this.delegate.handleTransaction(transaction);
    }
}
