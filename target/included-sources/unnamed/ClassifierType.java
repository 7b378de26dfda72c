package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum ClassifierType {
   SYSTEM_BUNDLE,
   OTP,
   HARMFUL,
   RULE_MATCH,
   SYSTEM_HIGHLIGHT;

   static {
      // Runs once, when the enum is first loaded, over every constant.
      EnumEntriesKt.enumEntries(values());
   }
}
