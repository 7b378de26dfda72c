package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;

import java.util.Objects;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of one posted notification plus its channel, app and conversation data. Every field is
 * final except the two volatile caches, which are kept out of equals, hashCode and toString.
 */
public final class NotificationInfo2 {
    public final int appCategory;
    public final long postTime;
    /**
     * Lazily filled cache, volatile so a value stored by one thread is seen by readers on others.
     * A copy made by withDetectedLanguage starts with it null.
     */
    public volatile Long cachedPostTime;
    public final boolean isConversation;
    public final boolean isImportantConversation;
    public final String title;
    public final String content;
    public final CharSequence extraTitle;
    public final CharSequence extraTitleBig;
    public final CharSequence extraInfoText;
    /**
     * Private, yet still part of equals, hashCode and toString.
     */
    private final PendingIntent contentIntent;
    public final CharSequence extraSubText;
    public final NotificationImportance channelImportance;
    public final CharSequence extraText;
    public final List extraTextLines;
    public final CharSequence extraBigText;
    public final CharSequence extraSummaryText;
    public final CharSequence extraTemplate;
    /**
     * Both message lists are compared element by element in equals but left out of hashCode.
     * equals dereferences them, so they must be non-null and hold only MessagingStyle.Message
     * items.
     */
    public final List extraMessages;
    public final List extraHistoricMessages;
    public final Person extraMessagingPerson;
    public final CharSequence extraConversationTitle;
    public final boolean extraIsGroupConversation;
    public final boolean hasPromotableCharacteristics;
    public final List extraPeopleList;
    public final String notificationTag;
    public final String shortcutId;
    public final String packageName;
    public final String notificationCategory;
    public final String playStoreCategory;
    private final boolean notFoundPlayStoreCategory;
    public final String channelId;
    public final String channelName;
    public final String channelDescription;
    public final String channelConversationId;
    public final String groupKey;
    public final String locusId;
    public final int flags;
    public final String key;
    public final boolean hasInlineReply;
    public final boolean hasSummarizedContent;
    public final int uid;
    public final int userId;
    public final String notificationGroup;
    /**
     * Left out of equals and hashCode but printed by toString, so a copy that differs only here
     * compares equal to its source.
     */
    public final String detectedLanguage;
    public final Integer extraCallType;
    public final Person extraCallPerson;
    public final long processingStartTimeMs;
    /**
     * Second lazy cache, with the same visibility and copy rules as cachedPostTime.
     */
    public volatile ContactDetectionResult cachedSmartResult;

    /**
     * Stores every argument as given, with no null checks and no defensive copies, so the lists
     * stay shared with the caller. Many neighbouring parameters share a type (String,
     * CharSequence, boolean), so a swapped argument still compiles. Keep withDetectedLanguage in
     * this exact order.
     */
    public NotificationInfo2(String packageName, int appCategory, String playStoreCategory, boolean notFoundPlayStoreCategory, String channelId, String channelName, String channelDescription, String channelConversationId, NotificationImportance channelImportance, String notificationCategory, String groupKey, String title, String content, PendingIntent contentIntent, CharSequence extraTitle, CharSequence extraTitleBig, CharSequence extraText, List extraTextLines, CharSequence extraSummaryText, List extraPeopleList, Person extraMessagingPerson, List extraMessages, List extraHistoricMessages, CharSequence extraConversationTitle, CharSequence extraBigText, CharSequence extraInfoText, CharSequence extraSubText, boolean extraIsGroupConversation, CharSequence extraTemplate, Integer extraCallType, Person extraCallPerson, boolean isConversation, boolean isImportantConversation, String notificationTag, boolean hasPromotableCharacteristics, String locusId, String detectedLanguage, int flags, String key, int userId, String shortcutId, long postTime, String notificationGroup, boolean hasInlineReply, boolean hasSummarizedContent, int uid, long processingStartTimeMs) {
        this.packageName = packageName;
        this.appCategory = appCategory;
        this.playStoreCategory = playStoreCategory;
        this.notFoundPlayStoreCategory = notFoundPlayStoreCategory;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelDescription = channelDescription;
        this.channelConversationId = channelConversationId;
        this.channelImportance = channelImportance;
        this.notificationCategory = notificationCategory;
        this.groupKey = groupKey;
        this.title = title;
        this.content = content;
        this.contentIntent = contentIntent;
        this.extraTitle = extraTitle;
        this.extraTitleBig = extraTitleBig;
        this.extraText = extraText;
        this.extraTextLines = extraTextLines;
        this.extraSummaryText = extraSummaryText;
        this.extraPeopleList = extraPeopleList;
        this.extraMessagingPerson = extraMessagingPerson;
        this.extraMessages = extraMessages;
        this.extraHistoricMessages = extraHistoricMessages;
        this.extraConversationTitle = extraConversationTitle;
        this.extraBigText = extraBigText;
        this.extraInfoText = extraInfoText;
        this.extraSubText = extraSubText;
        this.extraIsGroupConversation = extraIsGroupConversation;
        this.extraTemplate = extraTemplate;
        this.extraCallType = extraCallType;
        this.extraCallPerson = extraCallPerson;
        this.isConversation = isConversation;
        this.isImportantConversation = isImportantConversation;
        this.notificationTag = notificationTag;
        this.hasPromotableCharacteristics = hasPromotableCharacteristics;
        this.locusId = locusId;
        this.detectedLanguage = detectedLanguage;
        this.flags = flags;
        this.key = key;
        this.userId = userId;
        this.shortcutId = shortcutId;
        this.postTime = postTime;
        this.notificationGroup = notificationGroup;
        this.hasInlineReply = hasInlineReply;
        this.hasSummarizedContent = hasSummarizedContent;
        this.uid = uid;
        this.processingStartTimeMs = processingStartTimeMs;
    }

    /**
     * Returns a new instance with only detectedLanguage replaced. The lists, Person objects and
     * PendingIntent are the same references as in source, and both caches start empty. Because
     * detectedLanguage is outside equals, the result equals source.
     */
    public static NotificationInfo2 withDetectedLanguage(NotificationInfo2 source, String detectedLanguage) {
        return new NotificationInfo2(source.packageName, source.appCategory, source.playStoreCategory, source.notFoundPlayStoreCategory, source.channelId, source.channelName, source.channelDescription, source.channelConversationId, source.channelImportance, source.notificationCategory, source.groupKey, source.title, source.content, source.contentIntent, source.extraTitle, source.extraTitleBig, source.extraText, source.extraTextLines, source.extraSummaryText, source.extraPeopleList, source.extraMessagingPerson, source.extraMessages, source.extraHistoricMessages, source.extraConversationTitle, source.extraBigText, source.extraInfoText, source.extraSubText, source.extraIsGroupConversation, source.extraTemplate, source.extraCallType, source.extraCallPerson, source.isConversation, source.isImportantConversation, source.notificationTag, source.hasPromotableCharacteristics, source.locusId, detectedLanguage, source.flags, source.key, source.userId, source.shortcutId, source.postTime, source.notificationGroup, source.hasInlineReply, source.hasSummarizedContent, source.uid, source.processingStartTimeMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof NotificationInfo2) {
            NotificationInfo2 that = (NotificationInfo2) other;
            // The message lists are checked first, so a null list throws before any cheaper field
            // mismatch can return false. Other reference fields go through eya.b, while
            // channelImportance and the primitives use ==.
            return (messagesEqual(this.extraMessages, that.extraMessages)) && (messagesEqual(this.extraHistoricMessages, that.extraHistoricMessages)) && (Intrinsics.areEqual(this.packageName, that.packageName)) && (this.appCategory == that.appCategory) && (Intrinsics.areEqual(this.playStoreCategory, that.playStoreCategory)) && (this.notFoundPlayStoreCategory == that.notFoundPlayStoreCategory) && (Intrinsics.areEqual(this.channelId, that.channelId)) && (Intrinsics.areEqual(this.channelName, that.channelName)) && (Intrinsics.areEqual(this.channelDescription, that.channelDescription)) && (Intrinsics.areEqual(this.channelConversationId, that.channelConversationId)) && (this.channelImportance == that.channelImportance) && (Intrinsics.areEqual(this.notificationCategory, that.notificationCategory)) && (Intrinsics.areEqual(this.groupKey, that.groupKey)) && (Intrinsics.areEqual(this.title, that.title)) && (Intrinsics.areEqual(this.content, that.content)) && (Intrinsics.areEqual(this.contentIntent, that.contentIntent)) && (Intrinsics.areEqual(this.extraTitle, that.extraTitle)) && (Intrinsics.areEqual(this.extraTitleBig, that.extraTitleBig)) && (Intrinsics.areEqual(this.extraText, that.extraText)) && (Intrinsics.areEqual(this.extraTextLines, that.extraTextLines)) && (Intrinsics.areEqual(this.extraSummaryText, that.extraSummaryText)) && (Intrinsics.areEqual(this.extraPeopleList, that.extraPeopleList)) && (Intrinsics.areEqual(this.extraMessagingPerson, that.extraMessagingPerson)) && (Intrinsics.areEqual(this.extraConversationTitle, that.extraConversationTitle)) && (Intrinsics.areEqual(this.extraBigText, that.extraBigText)) && (Intrinsics.areEqual(this.extraInfoText, that.extraInfoText)) && (Intrinsics.areEqual(this.extraSubText, that.extraSubText)) && (this.extraIsGroupConversation == that.extraIsGroupConversation) && (Intrinsics.areEqual(this.extraTemplate, that.extraTemplate)) && (Intrinsics.areEqual(this.extraCallType, that.extraCallType)) && (Intrinsics.areEqual(this.extraCallPerson, that.extraCallPerson)) && (this.isConversation == that.isConversation) && (this.isImportantConversation == that.isImportantConversation) && (Intrinsics.areEqual(this.notificationTag, that.notificationTag)) && (this.hasPromotableCharacteristics == that.hasPromotableCharacteristics) && (Intrinsics.areEqual(this.locusId, that.locusId)) && (this.flags == that.flags) && (Intrinsics.areEqual(this.key, that.key)) && (this.userId == that.userId) && (Intrinsics.areEqual(this.shortcutId, that.shortcutId)) && (this.postTime == that.postTime) && (Intrinsics.areEqual(this.notificationGroup, that.notificationGroup)) && (this.hasInlineReply == that.hasInlineReply) && (this.hasSummarizedContent == that.hasSummarizedContent) && (this.uid == that.uid) && (this.processingStartTimeMs == that.processingStartTimeMs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Covers the same fields as equals minus the two message lists, so equal objects still
        // hash alike. Two instances that differ only in extraMessages get the same hash but are
        // not equal.
        return Objects.hash(new Object[]{this.packageName, Integer.valueOf(this.appCategory), this.playStoreCategory, Boolean.valueOf(this.notFoundPlayStoreCategory), this.channelId, this.channelName, this.channelDescription, this.channelConversationId, this.channelImportance, this.notificationCategory, this.groupKey, this.title, this.content, this.contentIntent, this.extraTitle, this.extraTitleBig, this.extraText, this.extraTextLines, this.extraSummaryText, this.extraPeopleList, this.extraMessagingPerson, this.extraConversationTitle, this.extraBigText, this.extraInfoText, this.extraSubText, Boolean.valueOf(this.extraIsGroupConversation), this.extraTemplate, this.extraCallType, this.extraCallPerson, Boolean.valueOf(this.isConversation), Boolean.valueOf(this.isImportantConversation), this.notificationTag, Boolean.valueOf(this.hasPromotableCharacteristics), this.locusId, Integer.valueOf(this.flags), this.key, Integer.valueOf(this.userId), this.shortcutId, Long.valueOf(this.postTime), this.notificationGroup, Boolean.valueOf(this.hasInlineReply), Boolean.valueOf(this.hasSummarizedContent), Integer.valueOf(this.uid), Long.valueOf(this.processingStartTimeMs)});
    }

    @Override
    public final String toString() {
        // The label reads NotificationInfo, not the class name. The output includes title, content
        // and message text, so it carries notification contents wherever it is logged.
        return new StringBuilder("NotificationInfo(packageName=").append(this.packageName).append(", appCategory=").append(this.appCategory).append(", playStoreCategory=").append(this.playStoreCategory).append(", notFoundPlayStoreCategory=").append(this.notFoundPlayStoreCategory).append(", channelId=").append(this.channelId).append(", channelName=").append(this.channelName).append(", channelDescription=").append(this.channelDescription).append(", channelConversationId=").append(this.channelConversationId).append(", channelImportance=").append(this.channelImportance).append(", notificationCategory=").append(this.notificationCategory).append(", groupKey=").append(this.groupKey).append(", title=").append(this.title).append(", content=").append(this.content).append(", contentIntent=").append(this.contentIntent).append(", extraTitle=").append(this.extraTitle).append(", extraTitleBig=").append(this.extraTitleBig).append(", extraText=").append(this.extraText).append(", extraTextLines=").append(this.extraTextLines).append(", extraSummaryText=").append(this.extraSummaryText).append(", extraPeopleList=").append(this.extraPeopleList).append(", extraMessagingPerson=").append(this.extraMessagingPerson).append(", extraMessages=").append(this.extraMessages).append(", extraHistoricMessages=").append(this.extraHistoricMessages).append(", extraConversationTitle=").append(this.extraConversationTitle).append(", extraBigText=").append(this.extraBigText).append(", extraInfoText=").append(this.extraInfoText).append(", extraSubText=").append(this.extraSubText).append(", extraIsGroupConversation=").append(this.extraIsGroupConversation).append(", extraTemplate=").append(this.extraTemplate).append(", extraCallType=").append(this.extraCallType).append(", extraCallPerson=").append(this.extraCallPerson).append(", isConversation=").append(this.isConversation).append(", isImportantConversation=").append(this.isImportantConversation).append(", notificationTag=").append(this.notificationTag).append(", hasPromotableCharacteristics=").append(this.hasPromotableCharacteristics).append(", locusId=").append(this.locusId).append(", detectedLanguage=").append(this.detectedLanguage).append(", flags=").append(this.flags).append(", key=").append(this.key).append(", userId=").append(this.userId).append(", shortcutId=").append(this.shortcutId).append(", postTime=").append(this.postTime).append(", notificationGroup=").append(this.notificationGroup).append(", hasInlineReply=").append(this.hasInlineReply).append(", hasSummarizedContent=").append(this.hasSummarizedContent).append(", uid=").append(this.uid).append(", processingStartTimeMs=").append(this.processingStartTimeMs).append(")").toString();
    }

    // Compares messaging-style messages pairwise by text, sender and timestamp.
    private static final boolean messagesEqual(List messages, List otherMessages) {
        // Different sizes fail fast, which also keeps get(index) within range for otherMessages in
        // the loop.
        if (!Intrinsics.areEqual(Integer.valueOf(messages.size()), Integer.valueOf(otherMessages.size()))) {
            return false;
        }
        for (int index = 0; index < messages.size(); index++) {
            // Throws ClassCastException if a list holds anything other than
            // MessagingStyle.Message.
            Notification.MessagingStyle.Message message = (Notification.MessagingStyle.Message) messages.get(index);
            Notification.MessagingStyle.Message otherMessage = (Notification.MessagingStyle.Message) otherMessages.get(index);
            // Other Message data, such as a data URI or extras, is ignored. Order matters: the
            // same messages in a different order compare unequal.
            if (!Intrinsics.areEqual(message.getText(), otherMessage.getText())
                    || !Intrinsics.areEqual(message.getSenderPerson(), otherMessage.getSenderPerson())
                    || message.getTimestamp() != otherMessage.getTimestamp()) {
                return false;
            }
        }
        return true;
    }
}
