package unnamed;

import android.app.NotificationStandIn;
import androidx.core.app.NotificationCompat;
import kotlin.collections.ArraysKt;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;

/**
 * Static helpers that turn a posted notification into the fields this app stores. INSTANCE is only
 * needed for the two instance methods.
 */
public final class NotificationUtils {
    public static final NotificationUtils INSTANCE = new NotificationUtils();

    /**
     * Any failure, including a missing package, is rethrown through sneakyThrow. Callers get the
     * original exception type with no throws clause.
     */
    public static final String getVersionName(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the (title, text) pair for a notification. Group conversations take the conversation
     * title, other messaging notifications take the first message's sender, and other styles take
     * android.title. Any missing value becomes "". stripSender affects only the lines of group
     * conversations.
     */
    public static final Pair getTitleAndText(Context context, StatusBarNotification sbn, boolean stripSender) {
        Bundle titleExtras = sbn.getNotification().extras;
        String decoratedText = "";
        String title;
        if (titleExtras != null) {
            // Whenever a messaging style can be extracted, it wins over the plain android.title.
            NotificationCompat.MessagingStyle messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(sbn.getNotification());
            if (messagingStyle != null) {
                if (messagingStyle.isGroupConversation()) {
                    CharSequence conversationTitle = titleExtras.getCharSequence("android.conversationTitle");
                    if (conversationTitle != null) {
                        title = conversationTitle.toString();
                    } else {
                        title = "";
                    }
                } else {
                    // An empty message list, or a first message with no named sender, gives an
                    // empty title.
                    NotificationCompat.MessagingStyle.Message firstMessage = (NotificationCompat.MessagingStyle.Message) CollectionsKt.firstOrNull(messagingStyle.getMessages());
                    androidx.core.app.Person sender;
                    CharSequence senderName;
                    if (firstMessage != null && (sender = firstMessage.getPerson()) != null
                            && (senderName = sender.getName()) != null) {
                        title = senderName.toString();
                    } else {
                        title = "";
                    }
                }
            } else {
                CharSequence plainTitle = titleExtras.getCharSequence("android.title");
                if (plainTitle != null) {
                    title = plainTitle.toString();
                } else {
                    title = "";
                }
            }
        } else {
            title = "";
        }
        Bundle textExtras = sbn.getNotification().extras;
        String text;
        if (textExtras != null) {
            CharSequence bigText = textExtras.getCharSequence("android.bigText");
            CharSequence plainText = textExtras.getCharSequence("android.text");
            // An empty big text counts as absent, so the short android.text is used instead.
            if (bigText == null || bigText.length() == 0) {
                bigText = plainText;
            }
            NotificationCompat.MessagingStyle textStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(sbn.getNotification());
            if (textStyle != null) {
                if (textStyle.isGroupConversation()) {
                    // Every line ends with '\n', trailing one included. Messages "hi" and "ok"
                    // from A give "A: hi\nA: ok\n".
                    StringBuilder sb = new StringBuilder();
                    for (NotificationCompat.MessagingStyle.Message message : (List<NotificationCompat.MessagingStyle.Message>) textStyle.getMessages()) {
                        if (stripSender) {
                            CharSequence messageText = message.getText();
                            sb.append(messageText != null ? messageText.toString() : "");
                            sb.append('\n');
                            continue;
                        }
                        androidx.core.app.Person sender = message.getPerson();
                        CharSequence senderName;
                        String senderLabel;
                        if (sender != null && (senderName = sender.getName()) != null) {
                            senderLabel = senderName.toString();
                        } else {
                            senderLabel = "";
                        }
                        CharSequence messageText = message.getText();
                        // A sender with no name still gets the prefix, so the line reads ": hi".
                        sb.append(senderLabel + ": " + (messageText != null ? messageText.toString() : ""));
                        sb.append('\n');
                    }
                    text = sb.toString();
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    for (NotificationCompat.MessagingStyle.Message message : (List<NotificationCompat.MessagingStyle.Message>) textStyle.getMessages()) {
                        CharSequence messageText = message.getText();
                        sb2.append(messageText != null ? messageText.toString() : "");
                        sb2.append('\n');
                    }
                    text = sb2.toString();
                }
            } else if (bigText != null) {
                text = bigText.toString();
            } else {
                text = "";
            }
        } else {
            text = "";
        }
        Bundle templateExtras = sbn.getNotification().extras;
        // For decorated custom views, text read from the inflated view replaces the text computed
        // above. This holds even when inflation fails or finds nothing, in which case the text
        // becomes "".
        if (templateExtras != null && Intrinsics.areEqual(templateExtras.getString("android.template"),
                Notification.DecoratedCustomViewStyle.class.getName())) {
            // Inflates the custom content view and collects the text it shows
            Object viewTexts;
            try {
                // The custom RemoteViews need a display and window context on the default display
                // to be inflated outside the notification shade.
                DisplayManager displayManager = context.getSystemService(DisplayManager.class);
                displayManager.getClass();
                // 2038: application overlay window type
                Context windowContext = context.createDisplayContext(displayManager.getDisplay(0))
                        .createWindowContext(2038, null);
                windowContext.getClass();
                Notification notification = sbn.getNotification();
                String template = notification.extras.getString("android.template");
                if (!Notification.DecoratedCustomViewStyle.class.getName().equals(template)) {
                    viewTexts = Collections.EMPTY_LIST;
                } else if (notification.contentView == null && notification.bigContentView == null
                        && notification.headsUpContentView == null) {
                    viewTexts = Collections.EMPTY_LIST;
                } else {
                    RemoteViews remoteViews;
                    // Prefers the expanded view, then the collapsed view, then the heads-up view.
                    if (notification.bigContentView != null) {
                        remoteViews = notification.bigContentView;
                    } else if (notification.contentView != null) {
                        remoteViews = notification.contentView;
                    } else {
                        remoteViews = notification.headsUpContentView;
                    }
                    String remotePackage = remoteViews.getPackage();
                    Context packageContext;
                    ApplicationInfo applicationInfo;
                    try {
                        // Inflating with the posting package's context and theme lets its
                        // resources and styles resolve. An uninstalled package throws here and is
                        // recorded as a failure below.
                        packageContext = windowContext.createPackageContext(remotePackage, 0);
                        applicationInfo = windowContext.getPackageManager().getApplicationInfo(remotePackage, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                    packageContext.setTheme(applicationInfo.theme);
                    View view = remoteViews.apply(packageContext, null);
                    ArrayList texts = new ArrayList<>();
                    ViewTextCollector.collectTexts(view, texts);
                    viewTexts = texts;
                }
            } catch (Throwable e) {
                // Failures are kept as a value rather than thrown, and a failure contributes no
                // text.
                viewTexts = ResultKt.createFailure(e);
            }
            boolean failed = viewTexts instanceof Result.Failure;
            EmptyList emptyList = EmptyList.INSTANCE;
            for (CharSequence sequence : (List<CharSequence>) (List) (true == failed ? emptyList : viewTexts)) {
                // Texts are joined with '\n' and have no trailing newline, so ["a", "b"] gives
                // "a\nb".
                if (decoratedText.length() != 0) {
                    sequence = "\n".concat(String.valueOf(sequence));
                }
                decoratedText = decoratedText.concat(String.valueOf(sequence));
            }
            text = decoratedText;
        }
        return new Pair(title, text);
    }

    /**
     * Returns the second "|"-separated piece of the key only when that piece equals the one listed
     * package and differs from packageName. Keys with fewer than two pieces, and every other case,
     * return packageName.
     */
    public static final String getSourcePackage(NotificationInfo2 $this$getSourcePackage) {
        String[] delimiters = {"|"};
        List parts = StringsKt.split($this$getSourcePackage.key, delimiters, false, 0);
        String sourcePackage;
        // The second part of the notification key names the posting package
        if (parts.size() >= 2) {
            sourcePackage = (String) parts.get(1);
            if (Intrinsics.areEqual(sourcePackage, "com.google.android.nas")
                    && !Intrinsics.areEqual($this$getSourcePackage.packageName, sourcePackage)) {
                return sourcePackage;
            }
        }
        sourcePackage = $this$getSourcePackage.packageName;
        return sourcePackage;
    }

    public static final boolean isMessagingStyle(NotificationInfo2 $this$isMessagingStyle) {
        return Intrinsics.areEqual($this$isMessagingStyle.extraTemplate, Notification.MessagingStyle.class.getName());
    }

    public static final boolean isBubbleFlagged(NotificationInfo2 $this$isBubbleFlagged) {
        $this$isBubbleFlagged.getClass();
        // True only when the notification has a group and bit 0x200 is set in its flags.
        return $this$isBubbleFlagged.notificationGroup != null && ($this$isBubbleFlagged.flags & 0x200) != 0;
    }

    /**
     * Rebuilds each message with a copied sender so the stored list shares no Person objects with
     * the posted notification. Only text, timestamp and sender carry over. A null text becomes ""
     * and a null sender stays null.
     */
    private static final List<Notification.MessagingStyle.Message> copyMessages(List<Notification.MessagingStyle.Message> messages) {
        List<Notification.MessagingStyle.Message> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (Notification.MessagingStyle.Message message : messages) {
            CharSequence text = message.getText();
            if (text == null) {
                text = "";
            }
            Person senderPerson = message.getSenderPerson();
            arrayList.add(new Notification.MessagingStyle.Message(text, message.getTimestamp(),
                    senderPerson != null ? copyPerson(senderPerson) : null));
        }
        return arrayList;
    }

    /**
     * Copies name, key, uri, bot and important only; any icon on the original is not carried over.
     */
    private static final Person copyPerson(Person person) {
        Person build = new Person.Builder().setName(person.getName()).setKey(person.getKey()).setUri(person.getUri()).setBot(person.isBot()).setImportant(person.isImportant()).build();
        build.getClass();
        return build;
    }

    /**
     * Missing extras compare as a null template, so a null template argument matches notifications
     * without extras.
     */
    private static final boolean hasTemplate(Notification notification, String template) {
        Bundle extras = notification.extras;
        return Objects.equals(extras != null ? extras.getString("android.template") : null, template);
    }

    public final boolean isMessagingNotification(Notification notification) {
        String name = Notification.MessagingStyle.class.getName();
        return hasTemplate(notification, name);
    }

    /**
     * Snapshots one posted notification into a NotificationInfo2. A non-null packageOverride
     * replaces the posting package. labelAndFlag must hold a String and a non-null Boolean,
     * because unboxing a null throws. The channel must be non-null and have a name.
     */
    public final NotificationInfo2 createConversation(Context context, StatusBarNotification statusBarNotification,
            NotificationChannel notificationChannel, NotificationListenerService.RankingMap rankingMap,
            Pair labelAndFlag, int index, String packageOverride, long timestamp) {
        int importanceIndex = 0;
        Pair titleAndText = getTitleAndText(context, statusBarNotification, false);
        String title = (String) titleAndText.getFirst();
        String text = (String) titleAndText.getSecond();
        Bundle extras = statusBarNotification.getNotification().extras;
        ConversationParts details;
        // Without extras every detail is null, lists included. With extras, absent text lines and
        // people become EmptyList2 rather than null.
        if (extras == null) {
            details = new ConversationParts(null, null, null, null, null, null, null, null, null, null, null, null);
        } else {
            Iterable parcelableArrayList = extras.getParcelableArrayList("android.people.list", Person.class);
            List people;
            if (parcelableArrayList != null) {
                people = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parcelableArrayList, 10));
                for (Person person : (Iterable<Person>) parcelableArrayList) {
                    people.add(copyPerson(person));
                }
            } else {
                people = null;
            }
            Person messagingUser = extras.getParcelable("android.messagingUser", Person.class);
            Person copyPerson = messagingUser != null ? copyPerson(messagingUser) : null;
            CharSequence[] charSequenceArray;
            details = new ConversationParts(statusBarNotification.getNotification().contentIntent,
                    extras.getCharSequence("android.title"), extras.getCharSequence("android.title.big"),
                    extras.getCharSequence("android.text"),
                    (charSequenceArray = extras.getCharSequenceArray("android.textLines")) != null
                            ? ArraysKt.toList(charSequenceArray) : EmptyList.INSTANCE,
                    extras.getCharSequence("android.summaryText"), people == null ? EmptyList.INSTANCE : people,
                    copyPerson, extras.getCharSequence("android.conversationTitle"),
                    extras.getCharSequence("android.bigText"), extras.getCharSequence("android.infoText"),
                    extras.getCharSequence("android.subText"));
        }
        String packageName;
        if (packageOverride == null) {
            packageName = statusBarNotification.getPackageName();
        } else {
            packageName = packageOverride;
        }
        packageName.getClass();
        String label = (String) labelAndFlag.getFirst();
        boolean flag = (Boolean) labelAndFlag.getSecond();
        String id = notificationChannel.getId();
        String channelName = notificationChannel.getName().toString();
        String description = notificationChannel.getDescription();
        String conversationId = notificationChannel.getConversationId();
        NotificationImportance unspecified = NotificationImportance.IMPORTANCE_UNSPECIFIED;
        int importance = notificationChannel.getImportance();
        NotificationImportance[] values = NotificationImportance.values();
        int length = values.length;
        NotificationImportance matchedImportance;
        // Linear search for the enum entry whose importanceValue equals the channel's importance.
        // A value with no entry maps to IMPORTANCE_UNSPECIFIED.
        while (true) {
            if (importanceIndex >= length) {
                matchedImportance = null;
                break;
            }
            matchedImportance = values[importanceIndex];
            if (matchedImportance.importanceValue == importance) {
                break;
            }
            importanceIndex++;
        }
        NotificationImportance notificationImportance = matchedImportance == null ? unspecified : matchedImportance;
        String category = statusBarNotification.getNotification().category;
        // A notification with no category falls back to its public version's category.
        if (category == null) {
            Notification publicVersion = statusBarNotification.getNotification().publicVersion;
            category = publicVersion != null ? publicVersion.category : null;
        }
        String groupKey = statusBarNotification.getGroupKey();
        PendingIntent pendingIntent = details.contentIntent;
        CharSequence extraTitle = details.extraTitle;
        CharSequence extraTitleBig = details.extraTitleBig;
        CharSequence extraText = details.extraText;
        List extraTextLines = details.extraTextLines;
        CharSequence extraSummaryText = details.extraSummaryText;
        List extraPeopleList = details.extraPeopleList;
        Person extraMessagingPerson = details.extraMessagingPerson;
        Bundle messageExtras = statusBarNotification.getNotification().extras;
        List<Notification.MessagingStyle.Message> messagesFromBundleArray = Notification.MessagingStyle.Message.getMessagesFromBundleArray(
                messageExtras != null ? messageExtras.getParcelableArray("android.messages", Parcelable.class) : null);
        messagesFromBundleArray.getClass();
        List<Notification.MessagingStyle.Message> copyMessages = copyMessages(messagesFromBundleArray);
        Bundle historicExtras = statusBarNotification.getNotification().extras;
        List<Notification.MessagingStyle.Message> historicMessages = Notification.MessagingStyle.Message.getMessagesFromBundleArray(
                historicExtras != null ? historicExtras.getParcelableArray("android.messages.historic", Parcelable.class) : null);
        historicMessages.getClass();
        CharSequence extraConversationTitle = details.extraConversationTitle;
        CharSequence extraBigText = details.extraBigText;
        CharSequence extraInfoText = details.extraInfoText;
        CharSequence extraSubText = details.extraSubText;
        List<Notification.MessagingStyle.Message> copyHistoricMessages = copyMessages(historicMessages);
        Bundle groupExtras = statusBarNotification.getNotification().extras;
        boolean isGroupConversation = groupExtras != null ? groupExtras.getBoolean("android.isGroupConversation") : false;
        Bundle templateExtras = statusBarNotification.getNotification().extras;
        CharSequence template = templateExtras != null ? templateExtras.getCharSequence("android.template") : null;
        Bundle callTypeExtras = statusBarNotification.getNotification().extras;
        Bundle callTypeValueExtras;
        Integer callType;
        // The call type is boxed so an absent key stays null instead of reading as 0.
        if (callTypeExtras != null && callTypeExtras.containsKey("android.callType")
                && (callTypeValueExtras = statusBarNotification.getNotification().extras) != null) {
            callType = callTypeValueExtras.getInt("android.callType");
        } else {
            callType = null;
        }
        Bundle callPersonExtras = statusBarNotification.getNotification().extras;
        Person callPerson;
        Person copiedCallPerson;
        if (callPersonExtras != null
                && (callPerson = callPersonExtras.getParcelable("android.callPerson", Person.class)) != null) {
            copiedCallPerson = copyPerson(callPerson);
        } else {
            copiedCallPerson = null;
        }
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        // The boolean result is ignored. For a key missing from the map, the blank Ranking decides
        // nothing, and the category and template checks below take over.
        rankingMap.getRanking(statusBarNotification.getKey(), ranking);
        // Conversation by ranking, by "msg" category or by messaging template
        boolean isConversation;
        if (!ranking.isConversation()) {
            Notification rankedNotification = statusBarNotification.getNotification();
            rankedNotification.getClass();
            if (!Objects.equals(rankedNotification.category, "msg") && (rankedNotification.publicVersion == null
                    || !Objects.equals(rankedNotification.publicVersion.category, "msg"))) {
                String name = Notification.MessagingStyle.class.getName();
                isConversation = hasTemplate(rankedNotification, name);
            } else {
                isConversation = true;
            }
        } else {
            isConversation = true;
        }
        NotificationListenerService.Ranking importantRanking = new NotificationListenerService.Ranking();
        NotificationChannel rankedChannel;
        boolean isImportantConversation;
        // Unlike isConversation, there is no category or template fallback here. The ranking must
        // exist, mark a conversation, and carry a channel flagged as an important conversation.
        if (rankingMap.getRanking(statusBarNotification.getKey(), importantRanking) && importantRanking.isConversation()
                && (rankedChannel = importantRanking.getChannel()) != null && rankedChannel.isImportantConversation()) {
            isImportantConversation = true;
        } else {
            isImportantConversation = false;
        }
        String tag = statusBarNotification.getTag();
        int flags = statusBarNotification.getNotification().flags;
        String key = statusBarNotification.getKey();
        key.getClass();
        int identifier = statusBarNotification.getUser().getIdentifier();
        String shortcutId = statusBarNotification.getNotification().getShortcutId();
        long postTime = statusBarNotification.getPostTime();
        String group = statusBarNotification.getNotification().getGroup();
        boolean hasPromotableCharacteristics = NotificationStandIn.hasPromotableCharacteristics(statusBarNotification.getNotification());
        LocusId locusId = statusBarNotification.getNotification().getLocusId();
        String locusIdValue = locusId != null ? locusId.getId() : null;
        Notification notification = statusBarNotification.getNotification();
        notification.getClass();
        // Whether any action accepts free-form reply input
        boolean hasFreeFormReply;
        // Stops at the first remote input that allows free-form text. Choice-only inputs do not
        // count.
        search: {
            if (notification.actions != null) {
                Notification.Action[] actions = notification.actions;
                for (int actionIndex = 0; actionIndex < actions.length; actionIndex++) {
                    Notification.Action action = actions[actionIndex];
                    if (action.getRemoteInputs() != null) {
                        RemoteInput[] remoteInputs = action.getRemoteInputs();
                        for (int inputIndex = 0; inputIndex < remoteInputs.length; inputIndex++) {
                            if (remoteInputs[inputIndex].getAllowFreeFormInput()) {
                                hasFreeFormReply = true;
                                break search;
                            }
                        }
                    }
                }
            }
            hasFreeFormReply = false;
        }
        boolean hasSummarizedContent = NotificationStandIn.hasSummarizedContent(statusBarNotification.getNotification());
        int uid = statusBarNotification.getUid();
        NotificationInfo2 notificationInfo = new NotificationInfo2(packageName, index, label, flag, id, channelName,
                description, conversationId, notificationImportance, category, groupKey, title, text, pendingIntent,
                extraTitle, extraTitleBig, extraText, extraTextLines, extraSummaryText, extraPeopleList,
                extraMessagingPerson, copyMessages, copyHistoricMessages, extraConversationTitle, extraBigText,
                extraInfoText, extraSubText, isGroupConversation, template, callType, copiedCallPerson, isConversation,
                isImportantConversation, tag, hasPromotableCharacteristics, locusIdValue, null, flags, key, identifier,
                shortcutId, postTime, group, hasFreeFormReply, hasSummarizedContent, uid, timestamp);
        // A newly built snapshot always starts with no cached state.
        notificationInfo.cachedSmartResult = null;
        return notificationInfo;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
