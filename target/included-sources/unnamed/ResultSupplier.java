package unnamed;

/** A Task that builds the Adjustment of an enqueued notification (AdjustmentBuilder). */
public interface ResultSupplier extends Task {
    Object createAdjustment();

    @Override
    default Object call() {
        return createAdjustment();
    }
}
