package unnamed

import android.os.UserHandle

/**
 * Reports Message Armour classification results for notifications.
 */
class MessageArmourResultHandler(
  private val classifier: DataFileMapper,
  private val notifier: ActionProvider,
  private val metrics: EventLogger,
) : NotificationClassifier {

  /**
   * An eligible notification reports ELIGIBLE and anything else reports ERROR. A RuntimeException
   * from the first report is reported once more as ERROR, and an exception from that second report
   * propagates. A null channelId is sent as "".
   */
  override suspend fun classifyNotification(
    noti: NotificationInfo2,
    contents: String,
    isEligible: Boolean
  ) {
    try {
      if (isEligible) {
        notifier.reportClassification(
          ClassifierTypes.MESSAGE_ARMOUR,
          ResultCodes.ELIGIBLE,
          noti.packageName,
          noti.key,
          UserHandle.of(noti.userId),
          noti.channelId ?: "",
          noti.postTime,
        )
      } else {
        LOGGER.atWarning().log("MessageArmourClassifier not available or not ready for key: %s", noti.key)
        notifier.reportClassification(
          ClassifierTypes.MESSAGE_ARMOUR,
          ResultCodes.ERROR,
          noti.packageName,
          noti.key,
          UserHandle.of(noti.userId),
          noti.channelId ?: "",
          noti.postTime,
        )
      }
    } catch (e: RuntimeException) {
      LOGGER.atSevere().withCause(e).log("RuntimeException during Message Armour classification for key: %s", noti.key)
      notifier.reportClassification(
        ClassifierTypes.MESSAGE_ARMOUR,
        ResultCodes.ERROR,
        noti.packageName,
        noti.key,
        UserHandle.of(noti.userId),
        noti.channelId ?: "",
        noti.postTime,
      )
    }
  }

  companion object {
    private val LOGGER: Logger5 = Defaults.logger
  }
}
