package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdvancedOrganizerRule {
   public final int id;
   private final String name;
   /**
    * Mutable and part of equals and hashCode, so toggling it changes the hash of a stored rule.
    */
   public boolean enabled;
   private final RuleAction action;
   public final List filters;

   public AdvancedOrganizerRule(int id, boolean enabled, RuleAction action, List filters) {
      super();
      this.id = id;
      // name is always null from this constructor; equals still compares it and toString prints
      // it.
      this.name = null;
      this.enabled = enabled;
      this.action = action;
      this.filters = filters;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdvancedOrganizerRule)) {
         return false;
      } else {
         return this.id != ((AdvancedOrganizerRule)other).id
            ? false
            : (!Intrinsics.areEqual(this.name, ((AdvancedOrganizerRule)other).name) ? false : (
               this.enabled != ((AdvancedOrganizerRule)other).enabled
                  ? false
                  : (
                     !Intrinsics.areEqual(this.action, ((AdvancedOrganizerRule)other).action)
                        ? false
                        : Intrinsics.areEqual(this.filters, ((AdvancedOrganizerRule)other).filters)
                  )
            ));
      }
   }

   @Override
   public final int hashCode() {
      int enabledHash = HashUtil.hashBoolean(this.enabled);
      // 961 is 31 * 31. The always-null name adds 0, so (id * 31 + 0) * 31 = id * 961, and id 2
      // starts at 1922. action and filters must be non-null.
      return ((this.id * 961 + enabledHash) * 31 + this.action.hashCode()) * 31 + this.filters.hashCode();
   }

   @Override
   public final String toString() {
      return "AdvancedOrganizerNotificationRule(id="
         + this.id
         + ", name="
         + this.name
         + ", isEnabled="
         + this.enabled
         + ", action="
         + this.action
         + ", filters="
         + this.filters
         + ')';
   }
}
