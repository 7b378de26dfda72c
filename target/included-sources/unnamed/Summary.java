package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor rejects a null sbnKey or summaryText. hashCode also dereferences packageName and
 * messages, so those must be non-null before hashing. Equality includes executionTime and
 * timestamp, so two summaries with the same text but different timings are not equal.
 */
public final class Summary {
    public final String sbnKey;
    public final String packageName;
    public final Boolean isGroupConversation;
    public final String conversationTitle;
    public final List messages;
    public final long executionTime;
    public final String summaryText;
    public final long timestamp;

    public Summary(String str, String str2, Boolean bool, String str3, List list, long j, String str4, long j2) {
        str.getClass();
        str4.getClass();
        this.sbnKey = str;
        this.packageName = str2;
        this.isGroupConversation = bool;
        this.conversationTitle = str3;
        this.messages = list;
        this.executionTime = j;
        this.summaryText = str4;
        this.timestamp = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Summary) && Intrinsics.areEqual(this.sbnKey, ((Summary) other).sbnKey) && Intrinsics.areEqual(this.packageName, ((Summary) other).packageName) && Intrinsics.areEqual(this.isGroupConversation, ((Summary) other).isGroupConversation) && Intrinsics.areEqual(this.conversationTitle, ((Summary) other).conversationTitle) && Intrinsics.areEqual(this.messages, ((Summary) other).messages) && this.executionTime == ((Summary) other).executionTime && Intrinsics.areEqual(this.summaryText, ((Summary) other).summaryText) && this.timestamp == ((Summary) other).timestamp;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ((this.sbnKey.hashCode() * 31) + this.packageName.hashCode()) * 31;
        Boolean bool = this.isGroupConversation;
        int result2 = result + (bool == null ? 0 : bool.hashCode());
        String str = this.conversationTitle;
        int result3 = (((((result2 * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.messages.hashCode()) * 31) + HashUtil.hashLong(this.executionTime);
        return (((result3 * 31) + this.summaryText.hashCode()) * 31) + HashUtil.hashLong(this.timestamp);
    }

    @Override
    public final String toString() {
        return "Summary(sbnKey=" + this.sbnKey + ", packageName=" + this.packageName + ", isGroupConversation=" + this.isGroupConversation + ", conversationTitle=" + this.conversationTitle + ", messages=" + this.messages + ", executionTime=" + this.executionTime + ", summaryText=" + this.summaryText + ", timestamp=" + this.timestamp + ")";
    }
}
