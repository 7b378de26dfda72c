package unnamed;

import io.grpc.Status;

public final class DefaultResultPolicy extends SecurityPolicy {
   @Override
   public final Status evaluate(int i) {
      return Status.OK;
   }
}
