package unnamed;

final class InstanceSupplier implements Provider {
   final AppComponent owner;

   public InstanceSupplier(AppComponent owner) {
      this.owner = owner;
   }

   /**
    * Returns a new instance on every call; owner is not used.
    */
   @Override
   public final Object get() {
      return new StatsLogging(0);
   }
}
