package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedOrganizerResult {
   public final ClassifierType classifierType;
   private final boolean processedCompletely;
   public final NotificationInfoProvider metadata;
   private final Long executionTimeMillis;
   private final int errorCode;

   /**
    * errorCode must be a nonzero ErrorCode2 value, because hashCode throws on 0. metadata must be
    * non-null for getInfo and hashCode.
    */
   public AdvancedOrganizerResult(ClassifierType classifierType, boolean processedCompletely, NotificationInfoProvider metadata, Long executionTimeMillis, int errorCode, int[] marker) {
      super();
      this.classifierType = classifierType;
      this.processedCompletely = processedCompletely;
      this.metadata = metadata;
      this.executionTimeMillis = executionTimeMillis;
      this.errorCode = errorCode;
   }

   // Bit 8 of the mask leaves the execution time unset; the error is always NONE.
   public AdvancedOrganizerResult(ClassifierType classifierType, boolean processedCompletely, NotificationInfoProvider metadata, Long executionTimeMillis, int defaultsMask) {
      // A mask of 8 or 9 drops the time, while 0 or 4 keeps it.
      this(classifierType, processedCompletely, metadata, (defaultsMask & 8) != 0 ? null : executionTimeMillis, ErrorCode2.NONE, null);
   }

   public final NotificationInfo getInfo() {
      return this.metadata.getInfo();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdvancedOrganizerResult)) {
         return false;
      } else if (this.classifierType != ((AdvancedOrganizerResult)other).classifierType) {
         return false;
      } else if (this.processedCompletely != ((AdvancedOrganizerResult)other).processedCompletely) {
         return false;
      } else if (!Intrinsics.areEqual(this.metadata, ((AdvancedOrganizerResult)other).metadata)) {
         return false;
      } else {
         return !Intrinsics.areEqual(this.executionTimeMillis, ((AdvancedOrganizerResult)other).executionTimeMillis)
            ? false
            : this.errorCode == ((AdvancedOrganizerResult)other).errorCode;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.classifierType.hashCode() * 31;
      NotificationInfoProvider metadata = this.metadata;
      int partial = (result + HashUtil.hashBoolean(this.processedCompletely)) * 31 + metadata.hashCode();
      Long executionTimeMillis = this.executionTimeMillis;
      // executionTimeMillis may be null and then hashes as 0. errorCode goes through
      // requireNonZero, so a code of 0 fails here instead of being hashed.
      return (partial * 31 + (executionTimeMillis == null ? 0 : executionTimeMillis.hashCode())) * 31
         + ErrorCode2.requireNonZero(this.errorCode);
   }

   @Override
   public final String toString() {
      // An unknown error code prints as error=null through errorName.
      return "AdvancedOrganizerResult(classifierType="
         + this.classifierType
         + ", processedCompletely="
         + this.processedCompletely
         + ", metadata="
         + this.metadata
         + ", executionTimeMillis="
         + this.executionTimeMillis
         + ", error="
         + ErrorCode2.errorName(this.errorCode)
         + ')';
   }
}
