package unnamed;

/** A download's executor and client suppliers (DependencyProvider 10). */
public final class DownloadComponent {
  public final ValueSupplier executorSupplier;
  public final ValueSupplier clientSupplier;

  public DownloadComponent(ValueSupplier executorSupplier, ValueSupplier clientSupplier) {
    this.executorSupplier = executorSupplier;
    this.clientSupplier = clientSupplier;
  }
}
