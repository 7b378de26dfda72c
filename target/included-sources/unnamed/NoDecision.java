package unnamed;

public final class NoDecision extends CategoryIndexMapper {
   /**
    * Shared instance; it passes 0 to the superclass constructor, unlike ActionableDecision.
    */
   public static final NoDecision INSTANCE = new NoDecision();

   public NoDecision() {
      super(0);
   }
}
