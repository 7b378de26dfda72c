package unnamed;

import java.util.Optional;

public final class OptionalSupplier implements Provider {
   private final Provider delegate;

   public OptionalSupplier(Provider delegate) {
      delegate.getClass();
      this.delegate = delegate;
   }

   /** A binding nothing provides (the processor's metrics sink): get() gives an empty Optional. */
   public OptionalSupplier() {
      this.delegate = null;
   }

   @Override
   public final Optional get() {
      if (this.delegate == null) {
         return Optional.empty();
      }
      // Optional.of throws if the delegate returns null.
      return Optional.of(this.delegate.get());
   }

   /** The same value typed as Optional, as the switching provider reads it. */
   @Override
   public final Optional a() {
      return get();
   }
}
