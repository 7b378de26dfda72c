package unnamed;

public final class ActionableDecision extends CategoryIndexMapper {
   private final ClassifierType classifierType;
   private final int ruleId;

   public ActionableDecision(ClassifierType classifierType, int ruleId) {
      super();
      this.classifierType = classifierType;
      this.ruleId = ruleId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionableDecision)) {
         return false;
      } else {
         // Equal only when both the classifier type and the rule id match.
         return this.classifierType == ((ActionableDecision)other).classifierType && this.ruleId == ((ActionableDecision)other).ruleId;
      }
   }

   @Override
   public final int hashCode() {
      // Enum hashCode is identity-based, so this value can differ between processes. For example,
      // rule 7 gives typeHash * 31 + 7.
      return this.classifierType.hashCode() * 31 + this.ruleId;
   }

   @Override
   public final ClassifierType getClassifierType() {
      return this.classifierType;
   }

   @Override
   public final String toString() {
      return "Actionable(classifierType=" + this.classifierType + ", ruleId=" + this.ruleId + ')';
   }
}
