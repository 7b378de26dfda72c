package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class RuleFilter {
   private final List includedPackageUids;
   public final List excludedPackageUids;
   private final List staticBundleTypes;
   private final List users;

   /**
    * All four lists default to the shared EmptyList2.INSTANCE rather than fresh lists.
    */
   public RuleFilter() {
      this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
   }

   /**
    * Lists are stored as passed, not copied here. A caller that later changes one also changes
    * this filter's equality and hash.
    */
   public RuleFilter(List includedPackageUids, List excludedPackageUids, List staticBundleTypes, List users) {
      super();
      this.includedPackageUids = includedPackageUids;
      this.excludedPackageUids = excludedPackageUids;
      this.staticBundleTypes = staticBundleTypes;
      this.users = users;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RuleFilter)) {
         return false;
      } else if (!Intrinsics.areEqual(this.includedPackageUids, ((RuleFilter)other).includedPackageUids)) {
         return false;
      } else if (!Intrinsics.areEqual(this.excludedPackageUids, ((RuleFilter)other).excludedPackageUids)) {
         return false;
      } else if (!Intrinsics.areEqual(this.staticBundleTypes, ((RuleFilter)other).staticBundleTypes)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.users, ((RuleFilter)other).users);
      }
   }

   @Override
   public final int hashCode() {
      // Every list must be non-null or hashCode throws; a default filter hashes from four
      // empty-list hashes.
      return (
            (this.includedPackageUids.hashCode() * 31 + this.excludedPackageUids.hashCode()) * 31
               + this.staticBundleTypes.hashCode()
         )
         * 31
         + this.users.hashCode();
   }

   @Override
   public final String toString() {
      return "AdvancedOrganizerRuleFilter(includedPackageUids="
         + this.includedPackageUids
         + ", excludedPackageUids="
         + this.excludedPackageUids
         + ", staticBundleTypes="
         + this.staticBundleTypes
         + ", users="
         + this.users
         + ')';
   }
}
