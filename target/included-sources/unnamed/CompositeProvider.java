package unnamed;

public final class CompositeProvider implements Factory {
   private final Provider firstSource;
   private final Provider secondSource;

   public CompositeProvider(Provider firstSource, Provider secondSource) {
      this.firstSource = firstSource;
      this.secondSource = secondSource;
   }

   @Override
   public final SharedPrefs get() {
      // Both casts assume the concrete provider types; any other Provider throws
      // ClassCastException on the first get.
      HighlightClassifier first = (HighlightClassifier) this.firstSource.get();
      HighlightClassifier second = (HighlightClassifier) this.secondSource.get();
      return new SharedPrefs(first, second);
   }
}
