package unnamed;

/** Holds the supplier of the single-thread scheduled executor that ConstantSupplier type 7 builds. */
public final class SchedulerExecutors {
  public static final ValueSupplier executorSupplier = new ConstantSupplier(7);

  private SchedulerExecutors() {
  }
}
