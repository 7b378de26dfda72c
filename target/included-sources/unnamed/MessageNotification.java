package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all seven fields. hashCode requires sbnKey, packageName, messages and
 * notificationInfo to be non-null; isGroupConversation, conversationTitle and replyTimestamp may
 * be null.
 */
public final class MessageNotification {
    public static final StringCodec FACTORY = new StringCodec();
    public final String sbnKey;
    public final String packageName;
    public final Boolean isGroupConversation;
    public final String conversationTitle;
    public final List messages;
    public final Long replyTimestamp;
    public final NotificationInfo2 notificationInfo;

    public MessageNotification(String str, String str2, Boolean bool, String str3, List list, Long l, NotificationInfo2 notificationInfo2) {
        this.sbnKey = str;
        this.packageName = str2;
        this.isGroupConversation = bool;
        this.conversationTitle = str3;
        this.messages = list;
        this.replyTimestamp = l;
        this.notificationInfo = notificationInfo2;
    }

    /**
     * Each set bit in i takes that field from the original: 1 sbnKey, 2 packageName, 4
     * isGroupConversation, 8 conversationTitle, 16 messages, 32 replyTimestamp, 64
     * notificationInfo. A clear bit uses the passed argument instead. sbnKey, packageName and
     * conversationTitle have no argument, so clearing bit 1 or 2 throws and clearing bit 8 gives a
     * null title. Example: i = 111 (127 minus 16) keeps every field except messages, which is
     * taken from list.
     */
    public static MessageNotification copy$default(MessageNotification messageNotification, Boolean bool, List list, Long l, NotificationInfo2 notificationInfo2, int i) {
        String str = null;
        String str2 = null;
        String str3 = null;
        if ((i & 1) != 0) {
            str = messageNotification.sbnKey;
        }
        if ((i & 2) != 0) {
            str2 = messageNotification.packageName;
        }
        if ((i & 4) != 0) {
            bool = messageNotification.isGroupConversation;
        }
        if ((i & 8) != 0) {
            str3 = messageNotification.conversationTitle;
        }
        if ((i & 16) != 0) {
            list = messageNotification.messages;
        }
        if ((i & 32) != 0) {
            l = messageNotification.replyTimestamp;
        }
        if ((i & 64) != 0) {
            notificationInfo2 = messageNotification.notificationInfo;
        }
        str.getClass();
        str2.getClass();
        list.getClass();
        notificationInfo2.getClass();
        return new MessageNotification(str, str2, bool, str3, list, l, notificationInfo2);
    }

    /** copy$default under the name callers use. */
    public static MessageNotification copy(MessageNotification messageNotification, Boolean bool, List list, Long l, NotificationInfo2 notificationInfo2, int i) {
        return copy$default(messageNotification, bool, list, l, notificationInfo2, i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MessageNotification) && Intrinsics.areEqual(this.sbnKey, ((MessageNotification) other).sbnKey) && Intrinsics.areEqual(this.packageName, ((MessageNotification) other).packageName) && Intrinsics.areEqual(this.isGroupConversation, ((MessageNotification) other).isGroupConversation) && Intrinsics.areEqual(this.conversationTitle, ((MessageNotification) other).conversationTitle) && Intrinsics.areEqual(this.messages, ((MessageNotification) other).messages) && Intrinsics.areEqual(this.replyTimestamp, ((MessageNotification) other).replyTimestamp) && Intrinsics.areEqual(this.notificationInfo, ((MessageNotification) other).notificationInfo);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ((this.sbnKey.hashCode() * 31) + this.packageName.hashCode()) * 31;
        Boolean bool = this.isGroupConversation;
        int result2 = result + (bool == null ? 0 : bool.hashCode());
        String str = this.conversationTitle;
        int result3 = (((result2 * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.messages.hashCode();
        Long l = this.replyTimestamp;
        return (((result3 * 31) + (l != null ? l.hashCode() : 0)) * 31) + this.notificationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageNotification(sbnKey=" + this.sbnKey + ", packageName=" + this.packageName + ", isGroupConversation=" + this.isGroupConversation + ", conversationTitle=" + this.conversationTitle + ", messages=" + this.messages + ", replyTimestamp=" + this.replyTimestamp + ", notificationInfo=" + this.notificationInfo + ")";
    }
}
