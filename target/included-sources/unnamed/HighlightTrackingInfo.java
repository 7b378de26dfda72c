package unnamed;

import java.time.Duration;
import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

/** Tracking state for a highlighted notification. */
final class HighlightTrackingInfo {
  /**
   * channelId may be null. hashCode and toString allow that.
   */
  public final String channelId;
  public final String key;
  /**
   * Null when the label has no configured timeout. Only the seen budget applies in that case.
   */
  public final Duration categoryTimeout;
  public final int userId;
  public final String packageName;
  /**
   * The post time, or the time tracking began when the post time was unknown.
   */
  public final Instant highlightStartTime;

  public HighlightTrackingInfo(String key, String packageName, String channelId, int userId, Instant highlightStartTime, Duration categoryTimeout) {
    this.key = key;
    this.packageName = packageName;
    this.channelId = channelId;
    this.userId = userId;
    this.highlightStartTime = highlightStartTime;
    this.categoryTimeout = categoryTimeout;
  }

  /**
   * All six fields take part, matching hashCode, so equal objects hash alike.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HighlightTrackingInfo)) {
      return false;
    }
    HighlightTrackingInfo that = (HighlightTrackingInfo) other;
    return Intrinsics.areEqual(this.key, that.key) &&
           Intrinsics.areEqual(this.packageName, that.packageName) 
            &&
           Intrinsics.areEqual(this.channelId, that.channelId) 
            &&
           this.userId == that.userId &&
           Intrinsics.areEqual(this.highlightStartTime, that.highlightStartTime) &&
           Intrinsics.areEqual(this.categoryTimeout, that.categoryTimeout);
  }

  /**
   * key, packageName and highlightStartTime are dereferenced here, so a null in any of them throws
   * NullPointerException.
   */
  @Override
  public final int hashCode() {
    int r = this.key.hashCode() * 31 + this.packageName.hashCode();
    int channelHash = this.channelId == null ? 0 : this.channelId.hashCode();
    int result = (r * 31+channelHash) * 31 + this.userId;
    result = result * 31 + this.highlightStartTime.hashCode();
    result = result * 31 + (this.categoryTimeout == null ? 0 : this.categoryTimeout.hashCode());    
    return result;
  }

  @Override
  public final String toString() {
    return "HighlightTrackingInfo(key=" + this.key +
        ", packageName=" + this.packageName +
        ", channelId=" + this.channelId +
        ", userId=" +
        this.userId +
        ", highlightStartTime=" + this.highlightStartTime +
        ", categoryTimeout=" + this.categoryTimeout +
        ')';
  }
}
