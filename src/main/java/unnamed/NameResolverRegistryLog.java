package unnamed;

import java.util.logging.Logger;

/** The logger the hard-coded name resolver lookup (ConstantSupplier's default type) reports under. */
public final class NameResolverRegistryLog {
  public static final Logger a = Logger.getLogger("io.grpc.NameResolverRegistry");

  private NameResolverRegistryLog() {
  }
}
