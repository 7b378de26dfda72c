package unnamed;

import android.content.Context;

/** A client module: the Context and the suppliers of its parts (DependencyProvider 4). */
public final class ServiceModule {
  /** Supplies null: a part that is not there. */
  public static final ValueSupplier NULL_SUPPLIER = ValueSuppliers.of(null);

  public final Context context;
  public final ValueSupplier defaultSupplier;
  public final ValueSupplier clientSupplier;
  public final ValueSupplier bootstrapSupplier;
  public final ValueSupplier moduleSupplier;
  public final ValueSupplier packageInfoSupplier;

  public ServiceModule(Context context, ValueSupplier defaultSupplier,
      ValueSupplier clientSupplier, ValueSupplier bootstrapSupplier, ValueSupplier moduleSupplier,
      ValueSupplier packageInfoSupplier) {
    this.context = context;
    this.defaultSupplier = defaultSupplier;
    this.clientSupplier = clientSupplier;
    this.bootstrapSupplier = bootstrapSupplier;
    this.moduleSupplier = moduleSupplier;
    this.packageInfoSupplier = packageInfoSupplier;
  }
}
