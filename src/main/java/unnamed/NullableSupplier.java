package unnamed;

public final class NullableSupplier implements Provider {
   private final Provider delegate;

   public NullableSupplier(Provider delegate) {
      // Throws NullPointerException right away on a null delegate.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final dcb get() {
      return dcb.h(this.delegate.get());
   }
}
