package unnamed

/** A copy of the notification info with another detected language. */
fun NotificationInfo2.copy(detectedLanguage: String?): NotificationInfo2 =
  NotificationInfo2.withDetectedLanguage(this, detectedLanguage)

/** Whether the notification is a group summary, which the classifiers leave unclassified. */
fun NotificationInfo2.isBubbleFlagged(): Boolean = NotificationUtils.isBubbleFlagged(this)
