package unnamed;

/** Names the logger the traced transactions go to. */
public final class TransactionTracing {
    private TransactionTracing() {
    }
}
