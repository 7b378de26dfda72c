package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInfo {
   public final String sbnKey;
   private final String packageName;
   private final String channelId;
   public final long timestamp;
   public final String detectedLanguage;

   public NotificationInfo(String sbnKey, String packageName, String channelId, long timestamp, String detectedLanguage) {
      super();
      this.sbnKey = sbnKey;
      this.packageName = packageName;
      this.channelId = channelId;
      this.timestamp = timestamp;
      this.detectedLanguage = detectedLanguage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationInfo)) {
         return false;
      } else {
         // The timestamp is part of equality, so two records with the same sbnKey but different
         // timestamps are unequal.
         return !Intrinsics.areEqual(this.sbnKey, ((NotificationInfo)other).sbnKey) ? false : (
            !Intrinsics.areEqual(this.packageName, ((NotificationInfo)other).packageName)
               ? false
               : (
                  !Intrinsics.areEqual(this.channelId, ((NotificationInfo)other).channelId)
                     ? false
                     : (
                        this.timestamp != ((NotificationInfo)other).timestamp
                           ? false
                           : Intrinsics.areEqual(this.detectedLanguage, ((NotificationInfo)other).detectedLanguage)
                     )
               )
         );
      }
   }

   @Override
   public final int hashCode() {
      // sbnKey, packageName and channelId must be non-null or hashCode throws. Only
      // detectedLanguage may be null, and it then hashes as 0.
      int result = (this.sbnKey.hashCode() * 31 + this.packageName.hashCode()) * 31 + this.channelId.hashCode();
      String detectedLanguage = this.detectedLanguage;
      int languageHash = detectedLanguage == null ? 0 : detectedLanguage.hashCode();
      return (result * 31 + HashUtil.hashLong(this.timestamp)) * 31 + languageHash;
   }

   @Override
   public final String toString() {
      // The label reads AdvancedOrganizerNotificationInfo, not the class name.
      return "AdvancedOrganizerNotificationInfo(sbnKey="
         + this.sbnKey
         + ", packageName="
         + this.packageName
         + ", channelId="
         + this.channelId
         + ", timestamp="
         + this.timestamp
         + ", detectedLanguage="
         + this.detectedLanguage
         + ')';
   }
}
