package unnamed;

public final class RuleAction {
   private final ImportanceLevel primaryAction;

   /**
    * The default action is ImportanceLevel.NONE, so a no-argument instance never holds null.
    */
   public RuleAction() {
      this(ImportanceLevel.NONE);
   }

   public RuleAction(ImportanceLevel primaryAction) {
      super();
      this.primaryAction = primaryAction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RuleAction)) {
         return false;
      } else {
         return this.primaryAction == ((RuleAction)other).primaryAction;
      }
   }

   @Override
   public final int hashCode() {
      // primaryAction must be non-null or hashCode throws.
      return this.primaryAction.hashCode();
   }

   @Override
   public final String toString() {
      return "AdvancedOrganizerRuleAction(primaryAction=" + this.primaryAction + ')';
   }
}
