package unnamed;

import java.time.Instant;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * finalDecision and isExpired are mutable yet take part in equals and hashCode. Changing them
 * while the object is a hash set member or map key breaks its lookup.
 */
public final class AdvancedOrganizerNotification {
   public final String id;
   public final Instant timestamp;
   public final NotificationInfo2 notificationInfo;
   private final String nasVersion;
   public final Map results;
   public CategoryIndexMapper finalDecision;
   private long executionTimeMillis;
   private Instant decisionTime;
   public boolean isExpired;

   public AdvancedOrganizerNotification(String id, Instant timestamp, NotificationInfo2 notificationInfo, String nasVersion, Map results, CategoryIndexMapper finalDecision, long executionTimeMillis, Instant decisionTime) {
      super();
      this.id = id;
      this.timestamp = timestamp;
      this.notificationInfo = notificationInfo;
      this.nasVersion = nasVersion;
      this.results = results;
      this.finalDecision = finalDecision;
      this.executionTimeMillis = executionTimeMillis;
      this.decisionTime = decisionTime;
      // Always starts false; no constructor argument sets it.
      this.isExpired = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdvancedOrganizerNotification)) {
         return false;
      } else {
         return !Intrinsics.areEqual(this.id, ((AdvancedOrganizerNotification)other).id) ? false : (
            !Intrinsics.areEqual(this.timestamp, ((AdvancedOrganizerNotification)other).timestamp) ? false : (
               !Intrinsics.areEqual(this.notificationInfo, ((AdvancedOrganizerNotification)other).notificationInfo)
                  ? false
                  : (
                     !Intrinsics.areEqual(this.nasVersion, ((AdvancedOrganizerNotification)other).nasVersion)
                        ? false
                        : (
                           !Intrinsics.areEqual(this.results, ((AdvancedOrganizerNotification)other).results)
                              ? false
                              : (
                                 !Intrinsics.areEqual(this.finalDecision, ((AdvancedOrganizerNotification)other).finalDecision)
                                    ? false
                                    : (
                                       this.executionTimeMillis != ((AdvancedOrganizerNotification)other).executionTimeMillis
                                          ? false
                                          : (
                                             !Intrinsics.areEqual(this.decisionTime, ((AdvancedOrganizerNotification)other).decisionTime)
                                                ? false
                                                : this.isExpired == ((AdvancedOrganizerNotification)other).isExpired
                                          )
                                    )
                              )
                        )
                  )
            )
         );
      }
   }

   @Override
   public final int hashCode() {
      // id, timestamp, notificationInfo, results and finalDecision must be non-null here or
      // hashCode throws. Only nasVersion and decisionTime may be null, and each then hashes as 0.
      int result = (this.id.hashCode() * 31 + this.timestamp.hashCode()) * 31 + this.notificationInfo.hashCode();
      String nasVersion = this.nasVersion;
      int partial = ((((result * 31 + (nasVersion == null ? 0 : nasVersion.hashCode())) * 31 + this.results.hashCode()) * 31
            + this.finalDecision.hashCode()) * 31 + HashUtil.hashLong(this.executionTimeMillis)) * 31;
      Instant decisionTime = this.decisionTime;
      return (partial + (decisionTime != null ? decisionTime.hashCode() : 0)) * 31 + HashUtil.hashBoolean(this.isExpired);
   }

   @Override
   public final String toString() {
      return "AdvancedOrganizerNotification(id="
         + this.id
         + ", timestamp="
         + this.timestamp
         + ", notificationInfo="
         + this.notificationInfo
         + ", nasVersion="
         + this.nasVersion
         + ", results="
         + this.results
         + ", finalDecision="
         + this.finalDecision
         + ", executionTimeMillis="
         + this.executionTimeMillis
         + ", decisionTime="
         + this.decisionTime
         + ", isExpired="
         + this.isExpired
         + ')';
   }
}
