package unnamed;

import java.util.logging.Logger;

/** The logger the hard-coded load balancer lookup (ConstantSupplier type 11) reports under. */
public final class LoadBalancerRegistryLog {
  public static final Logger a = Logger.getLogger("io.grpc.LoadBalancerRegistry");

  private LoadBalancerRegistryLog() {
  }
}
