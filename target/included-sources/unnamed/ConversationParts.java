package unnamed;

import android.app.PendingIntent;
import android.app.Person;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for notification fields. Every field may be null, and the no-argument
 * constructor leaves all of them null. Any new field must be added to equals, hashCode and
 * toString together, or equal objects may hash differently.
 */
final class ConversationParts {
    public final PendingIntent contentIntent;
    public final CharSequence extraTitle;
    public final CharSequence extraTitleBig;
    public final CharSequence extraText;
    /**
     * Both lists are kept by reference. Changing a list after construction changes equals and
     * hashCode, so instances should not be mutated while they are used as map keys.
     */
    public final List extraTextLines;
    public final CharSequence extraSummaryText;
    public final List extraPeopleList;
    public final Person extraMessagingPerson;
    public final CharSequence extraConversationTitle;
    public final CharSequence extraBigText;
    public final CharSequence extraInfoText;
    public final CharSequence extraSubText;

    public ConversationParts() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public ConversationParts(
            PendingIntent contentIntent,
            CharSequence extraTitle,
            CharSequence extraTitleBig,
            CharSequence extraText,
            List extraTextLines,
            CharSequence extraSummaryText,
            List extraPeopleList,
            Person extraMessagingPerson,
            CharSequence extraConversationTitle,
            CharSequence extraBigText,
            CharSequence extraInfoText,
            CharSequence extraSubText
    ) {
        this.contentIntent = contentIntent;
        this.extraTitle = extraTitle;
        this.extraTitleBig = extraTitleBig;
        this.extraText = extraText;
        this.extraTextLines = extraTextLines;
        this.extraSummaryText = extraSummaryText;
        this.extraPeopleList = extraPeopleList;
        this.extraMessagingPerson = extraMessagingPerson;
        this.extraConversationTitle = extraConversationTitle;
        this.extraBigText = extraBigText;
        this.extraInfoText = extraInfoText;
        this.extraSubText = extraSubText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationParts)) return false;
        ConversationParts otherDetailed = (ConversationParts) other;
        if (!Intrinsics.areEqual(contentIntent, otherDetailed.contentIntent)) return false;
        if (!Intrinsics.areEqual(extraTitle, otherDetailed.extraTitle)) return false;
        if (!Intrinsics.areEqual(extraTitleBig, otherDetailed.extraTitleBig)) return false;
        if (!Intrinsics.areEqual(extraText, otherDetailed.extraText)) return false;
        if (!Intrinsics.areEqual(extraTextLines, otherDetailed.extraTextLines)) return false;
        if (!Intrinsics.areEqual(extraSummaryText, otherDetailed.extraSummaryText)) return false;
        if (!Intrinsics.areEqual(extraPeopleList, otherDetailed.extraPeopleList)) return false;
        if (!Intrinsics.areEqual(extraMessagingPerson, otherDetailed.extraMessagingPerson)) return false;
        if (!Intrinsics.areEqual(extraConversationTitle, otherDetailed.extraConversationTitle)) return false;
        if (!Intrinsics.areEqual(extraBigText, otherDetailed.extraBigText)) return false;
        if (!Intrinsics.areEqual(extraInfoText, otherDetailed.extraInfoText)) return false;
        if (!Intrinsics.areEqual(extraSubText, otherDetailed.extraSubText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, and each later field adds after multiplying by 31. If only
        // extraSubText is set, with hash h, the result is h. If only extraInfoText is set, the
        // result is 31·h. Overflow wraps silently, which is harmless for hashing.
        int result = contentIntent == null ? 0 : contentIntent.hashCode();
        result = result * 31 + (extraTitle == null ? 0 : extraTitle.hashCode());
        result = result * 31 + (extraTitleBig == null ? 0 : extraTitleBig.hashCode());
        result = result * 31 + (extraText == null ? 0 : extraText.hashCode());
        result = result * 31 + (extraTextLines == null ? 0 : extraTextLines.hashCode());
        result = result * 31 + (extraSummaryText == null ? 0 : extraSummaryText.hashCode());
        result = result * 31 + (extraPeopleList == null ? 0 : extraPeopleList.hashCode());
        result = result * 31 + (extraMessagingPerson == null ? 0 : extraMessagingPerson.hashCode());
        result = result * 31 + (extraConversationTitle == null ? 0 : extraConversationTitle.hashCode());
        result = result * 31 + (extraBigText == null ? 0 : extraBigText.hashCode());
        result = result * 31 + (extraInfoText == null ? 0 : extraInfoText.hashCode());
        result = result * 31 + (extraSubText == null ? 0 : extraSubText.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The label printed here is DetailedNotificationData, not the class name, so search logs
        // for that text.
        return "DetailedNotificationData(contentIntent=" + contentIntent + ", extraTitle=" + extraTitle + ", extraTitleBig=" + extraTitleBig + ", extraText=" + extraText + ", extraTextLines=" + extraTextLines + ", extraSummaryText=" + extraSummaryText + ", extraPeopleList=" + extraPeopleList + ", extraMessagingPerson=" + extraMessagingPerson + ", extraConversationTitle=" + extraConversationTitle + ", extraBigText=" + extraBigText + ", extraInfoText=" + extraInfoText + ", extraSubText=" + extraSubText + ")";
    }
}
