package unnamed;

import android.app.NotificationChannel;
import android.service.notification.NotificationListenerService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the extracted notification information along with associated metadata.
 */
public final class ExtractedNotificationContext {
  public final NotificationInfo2 notificationInfo;
  public final NotificationChannel channel;
  /**
   * This field is private but still takes part in equals, hashCode and toString.
   */
  private final NotificationListenerService.RankingMap rankingMap;
  public final long timestamp;
  public final LanguageDetector languageResult;

  public ExtractedNotificationContext(NotificationInfo2 notificationInfo, NotificationChannel
          channel,
                                      NotificationListenerService.RankingMap rankingMap,
                                      long timestamp, LanguageDetector languageResult) {
    this.notificationInfo = notificationInfo;
    this.channel = channel;
    this.rankingMap = rankingMap;
    this.timestamp = timestamp;
    this.languageResult = languageResult;
  }

  /**
   * Every field is compared null-tolerantly, including languageResult.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ExtractedNotificationContext)) {
      return false;
    }
    ExtractedNotificationContext that = (ExtractedNotificationContext) other;
    return  Intrinsics.areEqual(this.notificationInfo, that.notificationInfo) &&
            Intrinsics.areEqual(this.channel, that.channel) &&
            Intrinsics.areEqual(this.rankingMap, that.rankingMap) &&
            this.timestamp == that.timestamp &&
            Intrinsics.areEqual(this.languageResult, that.languageResult);
  }

  @Override
  public final int hashCode() {
    // notificationInfo, channel and rankingMap are dereferenced without a null check, so they must
    // be non-null before hashing. languageResult may be null.
    int hash = this.notificationInfo.hashCode();
    hash = 31 * hash + this.channel.hashCode();
    hash = 31 * hash + this.rankingMap.hashCode();
    hash = 31 * hash + HashUtil.hashLong(this.timestamp);
    LanguageDetector langResult = this.languageResult;
    hash = 31 * hash + (langResult == null ? 0 : langResult.hashCode());
    return hash;
  }

  @Override
  public final String toString() {
    // The languageResult field is printed under the label languageDetectionResult.
    return "ExtractedNotificationContext(notificationInfo=" + notificationInfo + ", channel=" +
            channel + ", rankingMap=" + rankingMap + ", timestamp=" + timestamp +
            ", languageDetectionResult=" + languageResult + ")";
  }
}
