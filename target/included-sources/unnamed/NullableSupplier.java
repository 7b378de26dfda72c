package unnamed;

import com.google.common.base.Optional;

public final class NullableSupplier implements Provider {
   private final Provider delegate;

   public NullableSupplier(Provider delegate) {
      // Throws NullPointerException right away on a null delegate.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final Optional get() {
      return Optional.fromNullable(this.delegate.get());
   }
}
