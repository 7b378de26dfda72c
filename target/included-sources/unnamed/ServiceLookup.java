package unnamed;

/** Finds the service a call of the feedback endpoint's server is addressed to. */
public abstract class ServiceLookup {

  /** The service registered under the name, or null. */
  public abstract ServiceClient lookup(String serviceName);

  /** A lookup that knows the given services. */
  public static ServiceLookup of(ServiceClient... services) {
    return new ServiceLookup() {
      @Override
      public ServiceClient lookup(String serviceName) {
        for (ServiceClient service : services) {
          if (service.getServiceName().equals(serviceName)) {
            return service;
          }
        }
        return null;
      }
    };
  }
}
