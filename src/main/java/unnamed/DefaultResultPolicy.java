package unnamed;

public final class DefaultResultPolicy extends eht {
   @Override
   public final egv a(int i) {
      return egv.b;
   }
}
