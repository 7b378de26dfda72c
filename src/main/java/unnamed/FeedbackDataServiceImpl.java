/*
 * Builds the feedback-donation response for one notification, chosen by the request's sbnKey and
 * CUJ key. getFeedbackDonationData assembles a FeedbackResponse from a build-info block, a payload
 * wrapper and UI text. When the V2 flag is on, it builds app, value and text sections inline.
 * Otherwise it calls buildResponseContent, which fills classification or summarization data read
 * back from the stores. How much notification detail goes in depends on logGate.isEnabled() or the
 * allowFeedbackDonationData flag, and each protobuf lite message is filled by writing fields and
 * their has-bits directly on the builder's instance.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Timestamp;

import java.time.Instant;
import java.util.Collections;
import java.util.Optional;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Reads notifications back from its stores only through get, and reads model details from the
 * inference client. The only things it records are metric and feature events, one per answered
 * request.
 */
public final class FeedbackDataServiceImpl extends FeedbackDataService {
    /**
     * Public shared instance; the formatting calls in this class go through the static
     * PersonFormatter2.format rather than through this object.
     */
    public static final PersonFormatter2 FORMATTER = new PersonFormatter2();
    /**
     * Shared logger; messages use %s placeholders that are filled from the trailing arguments.
     */
    private static final Logger5 LOGGER = AnalyzerConstants.LOGGER;
    /**
     * Lookup from CUJ key to the inference type whose model name and version go into the build
     * info; any CUJ key missing from the map yields null and leaves that model key empty.
     */
    private static final Map CUJ_TO_INFERENCE_TYPE;

    static {
        // Only two entries, so only the classification and summarization CUJ keys resolve to a
        // model; for example QUARTZ_CUJ_KEY_SUMMARIZATION resolves to SUMMARIES.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair(CujKey.QUARTZ_CUJ_KEY_TYPE, InferenceType.CLASSIFICATION);
        pairs[1] = new Pair(CujKey.QUARTZ_CUJ_KEY_SUMMARIZATION, InferenceType.SUMMARIES);
        CUJ_TO_INFERENCE_TYPE = MapsKt.mapOf(pairs);
    }

    /**
     * Used for resource strings, this app's package manager and package name, and app labels of
     * posting packages.
     */
    private final Context context;
    /**
     * Optional; its get() is reached on V2 summarization requests and as the text-section
     * fallback, and Optional.get throws NoSuchElementException when the Optional is empty, so
     * those paths need it bound.
     */
    private final Optional messageStore;
    /**
     * Primary lookup by sbnKey for classified notifications; a null result is treated as an
     * unknown key and produces empty or minimal payloads instead of an error.
     */
    private final SmartNotificationStore store;
    /**
     * Optional like messageStore; read with get() on summarization paths that include data, which
     * needs a store bound.
     */
    private final Optional summaryStore;
    /**
     * Queried by InferenceType for the current ModelInfo2; a null answer is allowed everywhere it
     * is used and turns into empty strings.
     */
    private final InferenceClient inferenceClient;
    private final EventLogger eventLogger;
    private final BertClassifier bertClassifier;
    /**
     * Its ordinal picks the environment label in the build info, and isEnabled() together with the
     * allowFeedbackDonationData flag decides whether detailed data is included.
     */
    private final LogGate logGate;
    /**
     * Read again through get() at each check rather than cached, and cast to
     * SmartNotificationConfig2 for the V2 and donation flags.
     */
    private final FlagSource flagSource;

    public FeedbackDataServiceImpl(
            Executor executor,
            Context context,
            SmartNotificationStore store,
            Optional summaryStore,
            Optional messageStore,
            InferenceClient inferenceClient,
            EventLogger eventLogger,
            BertClassifier bertClassifier,
            LogGate logGate,
            FlagSource flagSource) {
        // The plain executor is wrapped by ExecutorWrappers.listening before it reaches the
        // superclass.
        super(ExecutorWrappers.listening(executor));
        // Calling getClass is a bare null check: it throws NullPointerException on null, so a
        // missing executor, store, inference client, event logger, classifier or flag source fails
        // at construction instead of on the first request.
        executor.getClass();
        store.getClass();
        inferenceClient.getClass();
        eventLogger.getClass();
        bertClassifier.getClass();
        flagSource.getClass();
        this.context = context;
        this.store = store;
        this.summaryStore = summaryStore;
        this.messageStore = messageStore;
        this.inferenceClient = inferenceClient;
        this.eventLogger = eventLogger;
        this.bertClassifier = bertClassifier;
        this.logGate = logGate;
        this.flagSource = flagSource;
    }

    /**
     * Null-checks the person with getClass, then returns the same formatted text that the builders
     * below use for message senders.
     */
    public static final CharSequence formatPerson(Person person) {
        person.getClass();
        return PersonFormatter2.format(person);
    }

    /**
     * Fills a ResponseContent for the legacy path. CUJ ordinal 1 sets classification data from the
     * SmartNotificationStore, ordinal 2 sets summary data from the summary store, and any other
     * ordinal returns a message with no has-bits set. When includeData is false or the key is not
     * found, the chosen branch still sets a payload, but it holds only the interaction id. The
     * same interaction id also appears in the response's request id, which lets the two be
     * matched.
     */
    private final ResponseContent buildResponseContent(
            FeedbackRequest request, String interactionId, boolean includeData) {
        ProtoBuilder builder = (ProtoBuilder) ResponseContent.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        // forNumber returns null for a number with no constant; substituting UNRECOGNIZED keeps
        // the ordinal() call below from throwing NullPointerException. The same guard is repeated
        // before every later CUJ comparison.
        CujKey cujKey = CujKey.forNumber(request.cujKey);
        if (cujKey == null) {
            cujKey = CujKey.UNRECOGNIZED;
        }
        // Only ordinals 1 and 2 have cases; every other value, UNRECOGNIZED included, skips both
        // and reaches the final build with an empty message.
        switch (cujKey.ordinal()) {
            case 1: {
                // The metric event is recorded before the lookup, so it counts requests whether or
                // not data is included or the key exists.
                this.eventLogger.recordMetricEvent(MetricEvent.CLASSIFICATION_FEEDBACK_REQUESTED);
                // Null when the store has no entry for the key; that case and includeData false
                // both go to the minimal else branch.
                SmartNotification cursor = this.store.get(request.sbnKey);
                if (cursor != null && includeData) {
                    ProtoBuilder builder2 = (ProtoBuilder) ClientConfig.DEFAULT_INSTANCE.newBuilderForType();
                    builder2.getClass();
                    ProtoBuilder builder3 = (ProtoBuilder) ContentFields.DEFAULT_INSTANCE.newBuilderForType();
                    builder3.getClass();
                    // The stored notification id goes into the content fields here and is written
                    // again into the client config after the content is built.
                    String sbnKey = cursor.notificationId;
                    ContentBuilders.setNotificationId(sbnKey, builder3);
                    ContentBuilders.setInteractionId(interactionId, builder3);
                    // Null strings are replaced by "", the proto default for absent text, before
                    // each write; the same pattern is repeated for most fields below.
                    String version = cursor.nasVersion;
                    if (version == null) {
                        version = "";
                    }
                    ContentBuilders.setAppVersion(version, builder3);
                    NotificationInfo2 notif = cursor.notificationInfo;
                    ContentBuilders.setPackageName(notif.packageName, builder3);
                    // Each direct field write below repeats three steps: ensureMutable on the
                    // builder, a cast of its instance, then the value plus its has-bit in
                    // bitField0. The bits double at each field: 16 for title, 32 for text, 64 for
                    // sub-text, and so on up to the top bit.
                    builder3.ensureMutable();
                    ContentFields payload = (ContentFields) builder3.instance;
                    String str = notif.title;
                    if (str == null) {
                        str = "";
                    }
                    payload.bitField0 |= 16;
                    payload.title = str;
                    String str2 = notif.content;
                    if (str2 == null) {
                        str2 = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload2 = (ContentFields) builder3.instance;
                    payload2.bitField0 |= 32;
                    payload2.text = str2;
                    // extraSubText is a CharSequence, so it is turned into a String first; null
                    // stays null and then becomes "".
                    String str3 = notif.extraSubText != null ? notif.extraSubText.toString() : null;
                    if (str3 == null) {
                        str3 = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload3 = (ContentFields) builder3.instance;
                    payload3.bitField0 |= 64;
                    payload3.subText = str3;
                    String str4 = notif.channelId;
                    if (str4 == null) {
                        str4 = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload4 = (ContentFields) builder3.instance;
                    payload4.bitField0 |= 128;
                    payload4.channelId = str4;
                    builder3.ensureMutable();
                    ContentFields payload5 = (ContentFields) builder3.instance;
                    payload5.bitField0 |= 256;
                    payload5.notificationId = notif.key;
                    // The label is looked up through the context for the posting package, not for
                    // this app; a null label is stored as "".
                    String str5 = PackageUtils.getAppLabel(this.context, notif.packageName);
                    if (str5 == null) {
                        str5 = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload6 = (ContentFields) builder3.instance;
                    payload6.bitField0 |= 512;
                    payload6.appLabel = str5;
                    String str6 = notif.notificationTag;
                    if (str6 == null) {
                        str6 = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload7 = (ContentFields) builder3.instance;
                    payload7.bitField0 |= 1024;
                    payload7.tag = str6;
                    int importanceCode;
                    // Channel importance ordinals 1 to 5 map to CODE_1 to CODE_5; ordinal 0 and
                    // any ordinal past 5 fall to UNSPECIFIED. Example: ordinal 3 gives CODE_3, and
                    // getNumber then yields the number written into the field.
                    switch (notif.channelImportance.ordinal()) {
                        case 1: {
                            importanceCode = ImportanceCodes.CODE_1;
                            break;
                        }
                        case 2: {
                            importanceCode = ImportanceCodes.CODE_2;
                            break;
                        }
                        case 3: {
                            importanceCode = ImportanceCodes.CODE_3;
                            break;
                        }
                        case 4: {
                            importanceCode = ImportanceCodes.CODE_4;
                            break;
                        }
                        case 5: {
                            importanceCode = ImportanceCodes.CODE_5;
                            break;
                        }
                        default: {
                            importanceCode = ImportanceCodes.UNSPECIFIED;
                            break;
                        }
                    }
                    builder3.ensureMutable();
                    ContentFields payload8 = (ContentFields) builder3.instance;
                    // The value is written before its has-bit here, unlike most fields; the order
                    // does not matter because nothing reads the instance between the two writes.
                    payload8.importance = ImportanceCodes.getNumber(importanceCode);
                    payload8.bitField0 |= 2048;
                    String channelDescription = notif.channelDescription;
                    if (channelDescription == null) {
                        channelDescription = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload9 = (ContentFields) builder3.instance;
                    payload9.bitField0 |= 4096;
                    payload9.channelDescription = channelDescription;
                    String channelConversationId = notif.channelConversationId;
                    if (channelConversationId == null) {
                        channelConversationId = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload10 = (ContentFields) builder3.instance;
                    payload10.bitField0 |= 8192;
                    payload10.channelConversationId = channelConversationId;
                    String storeCategory = notif.playStoreCategory;
                    if (storeCategory == null) {
                        storeCategory = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload11 = (ContentFields) builder3.instance;
                    payload11.bitField0 |= 16384;
                    payload11.storeCategory = storeCategory;
                    CharSequence charSequence = notif.extraTitleBig;
                    // Each CharSequence extra in this run (big title, big text, info text, summary
                    // text) becomes its String form, or "" when absent.
                    String bigTitle = charSequence != null ? charSequence.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload12 = (ContentFields) builder3.instance;
                    payload12.bitField0 |= 32768;
                    payload12.bigTitle = bigTitle;
                    CharSequence charSequence2 = notif.extraBigText;
                    String bigText = charSequence2 != null ? charSequence2.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload13 = (ContentFields) builder3.instance;
                    payload13.bitField0 |= 65536;
                    payload13.bigText = bigText;
                    CharSequence charSequence3 = notif.extraInfoText;
                    String infoText = charSequence3 != null ? charSequence3.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload14 = (ContentFields) builder3.instance;
                    payload14.bitField0 |= 131072;
                    payload14.infoText = infoText;
                    List list = notif.extraTextLines;
                    // Lines are joined with "\n", with no prefix or postfix; a limit of -1 means
                    // no truncation, so the "..." marker is never added. Each item first passes
                    // through TextTransforms(4). Two lines give one string with a single newline
                    // between them; a null list gives "".
                    String joinToString$default = list != null ? CollectionsKt.joinToString(list, "\n",
                            "", "", -1, "...", new TextTransforms(4)) : "";
                    builder3.ensureMutable();
                    ContentFields payload15 = (ContentFields) builder3.instance;
                    payload15.bitField0 |= 262144;
                    payload15.textLines = joinToString$default;
                    CharSequence charSequence4 = notif.extraSummaryText;
                    String summary = charSequence4 != null ? charSequence4.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload16 = (ContentFields) builder3.instance;
                    payload16.bitField0 |= 524288;
                    payload16.summaryText = summary;
                    List list2 = notif.extraPeopleList;
                    // People are joined with ";" after passing through TextTransforms(5), again
                    // with no limit; a null list gives "".
                    String joinToString$default2 = list2 != null
                            ? CollectionsKt.joinToString(list2, ";", "", "", -1, "...", new TextTransforms(5))
                            : "";
                    builder3.ensureMutable();
                    ContentFields payload17 = (ContentFields) builder3.instance;
                    payload17.bitField0 |= 1048576;
                    payload17.people = joinToString$default2;
                    Person messagingPerson = notif.extraMessagingPerson;
                    // A missing messaging person is stored as the literal "Unknown Sender", the
                    // same fallback used for each historic message's sender below.
                    String senderName = messagingPerson != null
                            ? PersonFormatter2.format(messagingPerson)
                            : "Unknown Sender";
                    builder3.ensureMutable();
                    ContentFields payload18 = (ContentFields) builder3.instance;
                    payload18.bitField0 |= 2097152;
                    payload18.sender = senderName;
                    // The whole message list is stored as one string in the list's own toString
                    // form; the call dereferences extraMessages, so that list must be non-null.
                    String str10 = notif.extraMessages.toString();
                    if (str10 == null) {
                        str10 = "";
                    }
                    builder3.ensureMutable();
                    ContentFields payload19 = (ContentFields) builder3.instance;
                    payload19.bitField0 |= 4194304;
                    payload19.messages = str10;
                    new DslList(
                            Objects.requireNonNull(
                                    Collections.unmodifiableList(
                                            ((ContentFields) builder3.instance).historicMessages)));
                    List list3 = notif.extraHistoricMessages;
                    // One formatted line is built per historic message; the loop dereferences
                    // extraHistoricMessages, so that list must be non-null, and an empty list adds
                    // nothing.
                    ArrayList messages = new ArrayList(
                            CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (Object obj : list3) {
                        Notification.MessagingStyle.Message message = (Notification.MessagingStyle.Message) obj;
                        Person p2 = message.getSenderPerson();
                        String pName = p2 != null
                                ? PersonFormatter2.format(p2)
                                : "Unknown Sender";
                        // String concatenation prints null as "null". Example: text "hi",
                        // timestamp 1000, no sender and no data gives "Text: hi, Timestamp: 1000,
                        // Sender: Unknown Sender, DataMimeType: null, DataUri: null".
                        messages.add("Text: " + message.getText() + ", Timestamp: " + message
                                .getTimestamp() + ", Sender: " + pName + ", DataMimeType: " + message
                                .getDataMimeType() + ", DataUri: " + message.getDataUri());
                    }
                    builder3.ensureMutable();
                    ContentFields payload20 = (ContentFields) builder3.instance;
                    // A protobuf list that is not modifiable, such as the shared empty default,
                    // throws on add; replacing it with a mutable copy first lets addAll append the
                    // formatted lines.
                    ProtobufList protoList = payload20.historicMessages;
                    if (!protoList.isModifiable()) {
                        payload20.historicMessages = ProtoLists.mutableCopy(protoList);
                    }
                    ProtoLists.addAll(messages, payload20.historicMessages);
                    CharSequence charSequence5 = notif.extraConversationTitle;
                    String convTitle = charSequence5 != null ? charSequence5.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload21 = (ContentFields) builder3.instance;
                    payload21.bitField0 |= 8388608;
                    payload21.conversationTitle = convTitle;
                    CharSequence charSequence6 = null; // NotificationInfo2 keeps no large text
                    String largeText = charSequence6 != null ? charSequence6.toString() : "";
                    // These fixed values still set their has-bits, so the fields are marked
                    // present even though they hold defaults.
                    builder3.ensureMutable();
                    ContentFields payload22 = (ContentFields) builder3.instance;
                    payload22.bitField0 |= 16777216;
                    payload22.largeText = largeText;
                    CharSequence charSequence7 = notif.extraText;
                    String msg = charSequence7 != null ? charSequence7.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload23 = (ContentFields) builder3.instance;
                    payload23.bitField0 |= 33554432;
                    payload23.message = msg;
                    CharSequence charSequence8 = notif.notificationGroup;
                    String channelGroup = charSequence8 != null ? charSequence8.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload24 = (ContentFields) builder3.instance;
                    payload24.bitField0 |= 67108864;
                    payload24.channelGroup = channelGroup;
                    builder3.ensureMutable();
                    ContentFields payload25 = (ContentFields) builder3.instance;
                    payload25.bitField0 |= 134217728;
                    payload25.messageId = 0L; // NotificationInfo2 keeps no message id
                    builder3.ensureMutable();
                    ContentFields payload26 = (ContentFields) builder3.instance;
                    payload26.bitField0 |= 268435456;
                    payload26.extraText = "";
                    CharSequence charSequence9 = null; // NotificationInfo2 keeps no snooze option
                    String snoozeOption = charSequence9 != null ? charSequence9.toString() : "";
                    builder3.ensureMutable();
                    ContentFields payload27 = (ContentFields) builder3.instance;
                    payload27.bitField0 |= 536870912;
                    payload27.snoozeOption = snoozeOption;
                    builder3.ensureMutable();
                    ContentFields payload28 = (ContentFields) builder3.instance;
                    payload28.bitField0 |= 1073741824;
                    payload28.isSilent = false;
                    builder3.ensureMutable();
                    ContentFields payload29 = (ContentFields) builder3.instance;
                    // Integer.MIN_VALUE is 1 << 31, the last of the 32 bits in bitField0, so the
                    // next fields start again at 1 in bitField1.
                    payload29.bitField0 |= Integer.MIN_VALUE;
                    payload29.isMuted = false;
                    new DslList(
                            Objects.requireNonNull(
                                    Collections.unmodifiableList(
                                            ((ContentFields) builder3.instance).extraLines)));
                    // An empty list is appended, so extraLines stays empty, but the mutable-copy
                    // step still runs on the field.
                    List list4 = EmptyList.INSTANCE;
                    builder3.ensureMutable();
                    ContentFields payload30 = (ContentFields) builder3.instance;
                    ProtobufList protoList2 = payload30.extraLines;
                    if (!protoList2.isModifiable()) {
                        payload30.extraLines = ProtoLists.mutableCopy(protoList2);
                    }
                    ProtoLists.addAll(list4, payload30.extraLines);
                    String locus = notif.locusId;
                    builder3.ensureMutable();
                    ContentFields payload31 = (ContentFields) builder3.instance;
                    // bitField1 uses 1, 2, 4 and 8 for locus, large icon, sort and genre; null
                    // locus, sort and category are stored as "".
                    payload31.bitField1 |= 1;
                    payload31.locus = locus == null ? "" : locus;
                    builder3.ensureMutable();
                    ContentFields payload32 = (ContentFields) builder3.instance;
                    payload32.bitField1 |= 2;
                    payload32.largeIcon = false; // NotificationInfo2 keeps no large icon
                    String sort = null; // NotificationInfo2 keeps no sort key
                    builder3.ensureMutable();
                    ContentFields payload33 = (ContentFields) builder3.instance;
                    payload33.bitField1 |= 4;
                    payload33.sort = sort == null ? "" : sort;
                    String genre = notif.notificationCategory;
                    builder3.ensureMutable();
                    ContentFields payload34 = (ContentFields) builder3.instance;
                    payload34.bitField1 |= 8;
                    payload34.genre = genre == null ? "" : genre;
                    // The finished content fields are nested into the client config through
                    // setPolicy before the config's own fields are set.
                    ContentFields content = ContentBuilders.build(builder3);
                    ClientConfigBuilders.setPolicy(content, builder2);
                    builder2.ensureMutable();
                    ClientConfig payload35 = (ClientConfig) builder2.instance;
                    payload35.b |= 2;
                    payload35.d = sbnKey;
                    // The Instant is split into epoch seconds and nano-of-second (0 to
                    // 999,999,999) for the protobuf Timestamp. Example: 1.25 s after the epoch
                    // gives seconds 1 and nanos 250000000. postTime must be non-null.
                    Instant postTime = cursor.postTime;
                    long seconds = postTime.getEpochSecond();
                    int nanos = postTime.getNano();
                    Timestamp timestamp = TimestampFactory.of(seconds, nanos);
                    timestamp.getClass();
                    builder2.ensureMutable();
                    ClientConfig payload36 = (ClientConfig) builder2.instance;
                    payload36.e = timestamp;
                    payload36.b |= 4;
                    // The stored integer index is mapped through CategoryIndexMapper to an enum,
                    // and that enum's name is stored; getClass rejects a null name. The same index
                    // is stored again further down as a raw long.
                    int indexValue = notif.appCategory;
                    String category = CategoryIndexMapper.toAppCategory(indexValue).name();
                    category.getClass();
                    builder2.ensureMutable();
                    ClientConfig payload37 = (ClientConfig) builder2.instance;
                    payload37.b |= 8;
                    payload37.f = category;
                    new DslList(
                            Objects.requireNonNull(
                                    Collections.unmodifiableList(
                                            ((ClientConfig) builder2.instance).g)));
                    // Each model becomes "name:version"; for example a model "m" at version "2"
                    // gives "m:2". A null model list yields an empty list, so nothing is appended.
                    List list5 = cursor.modelInfo;
                    List modelKeyList;
                    if (list5 != null) {
                        ArrayList models = new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(list5, 10));
                        for (Object obj2 : list5) {
                            ModelInfo2 info2 = (ModelInfo2) obj2;
                            models.add(info2.modelName + ":" + info2.modelVersion);
                        }
                        modelKeyList = models;
                    } else {
                        modelKeyList = EmptyList.INSTANCE;
                    }
                    builder2.ensureMutable();
                    ClientConfig payload38 = (ClientConfig) builder2.instance;
                    ProtobufList protoList3 = payload38.g;
                    if (!protoList3.isModifiable()) {
                        payload38.g = ProtoLists.mutableCopy(protoList3);
                    }
                    ProtoLists.addAll(modelKeyList, payload38.g);
                    // Classification method ordinals 1 to 11 map to CODE_1 to CODE_11; ordinal 0
                    // and anything above 11 give CODE_UNSPECIFIED. Example: ordinal 4 gives
                    // CODE_4.
                    int classifierCode = cursor.classificationMethod.ordinal();
                    int codeEnum;
                    switch (classifierCode) {
                        case 1: codeEnum = ClassifierCodes.CODE_1; break;
                        case 2: codeEnum = ClassifierCodes.CODE_2; break;
                        case 3: codeEnum = ClassifierCodes.CODE_3; break;
                        case 4: codeEnum = ClassifierCodes.CODE_4; break;
                        case 5: codeEnum = ClassifierCodes.CODE_5; break;
                        case 6: codeEnum = ClassifierCodes.CODE_6; break;
                        case 7: codeEnum = ClassifierCodes.CODE_7; break;
                        case 8: codeEnum = ClassifierCodes.CODE_8; break;
                        case 9: codeEnum = ClassifierCodes.CODE_9; break;
                        case 10: codeEnum = ClassifierCodes.CODE_10; break;
                        case 11: codeEnum = ClassifierCodes.CODE_11; break;
                        default: codeEnum = ClassifierCodes.CODE_UNSPECIFIED; break;
                    }
                    builder2.ensureMutable();
                    ClientConfig payload39 = (ClientConfig) builder2.instance;
                    payload39.h = ClassifierCodes.getNumber(codeEnum);
                    payload39.b |= 16;
                    // The result is null when the notification has no classification; each value
                    // derived from it below has its own default: "" for text, 0.0f for the score,
                    // 0L for the time and false for the flags.
                    ClassificationResult result = cursor.classificationResult;
                    String categoryLabel = result != null && result.bertCategoryResult != null
                            ? result.bertCategoryResult : "";
                    builder2.ensureMutable();
                    ClientConfig payload40 = (ClientConfig) builder2.instance;
                    payload40.b |= 32;
                    payload40.i = categoryLabel;
                    // The boxed Float is unboxed only when present, which avoids a
                    // NullPointerException on a missing score; the executed time below uses the
                    // same guard.
                    float confidence = (result == null) ? 0.0f
                            : (result.bertCategoryScore != null ? result.bertCategoryScore.floatValue() : 0.0f);
                    builder2.ensureMutable();
                    ClientConfig payload41 = (ClientConfig) builder2.instance;
                    payload41.b |= 64;
                    payload41.j = confidence;
                    long inferenceTime = (result == null) ? 0L
                            : (result.bertCategoryExecutedTime != null ? result.bertCategoryExecutedTime.longValue() : 0L);
                    builder2.ensureMutable();
                    ClientConfig payload42 = (ClientConfig) builder2.instance;
                    payload42.b |= 128;
                    payload42.k = inferenceTime;
                    // When a result exists, its classificationCategory is dereferenced for its
                    // enum name, so it must be non-null in that case.
                    String resultType = result != null ? result.classificationCategory.name() : "";
                    builder2.ensureMutable();
                    ClientConfig payload43 = (ClientConfig) builder2.instance;
                    payload43.b |= 256;
                    payload43.l = resultType;
                    // A null thresholdChangedCategory counts as false.
                    boolean isEmpty = result != null && result.thresholdChangedCategory != null ? result.thresholdChangedCategory.booleanValue() : false;
                    builder2.ensureMutable();
                    ClientConfig payload44 = (ClientConfig) builder2.instance;
                    payload44.b |= 512;
                    payload44.m = isEmpty;
                    // The int app category index widens to long here; this is the raw value,
                    // unlike the mapped name stored earlier.
                    long appCategory = cursor.notificationInfo.appCategory;
                    builder2.ensureMutable();
                    ClientConfig payload45 = (ClientConfig) builder2.instance;
                    payload45.b |= 1024;
                    payload45.n = appCategory;
                    String docketTime = cursor.exemptionExecutionTime;
                    builder2.ensureMutable();
                    ClientConfig payload46 = (ClientConfig) builder2.instance;
                    payload46.b |= 2048;
                    payload46.o = docketTime == null ? "" : docketTime;
                    DefaultBundleResult defResult = result != null && result.defaultBundleResult != null
                            ? result.defaultBundleResult
                            : new DefaultBundleResult(new LinkedHashSet(SetsKt.setOf(CategoryLabel.UNKNOWN)), DecisionReason.UNKNOWN);
                    String defResultStr = BertClassifier.formatDefaultResult(defResult);
                    builder2.ensureMutable();
                    ClientConfig payload47 = (ClientConfig) builder2.instance;
                    payload47.b |= 16384;
                    payload47.p = defResultStr;
                    String threshold = result != null && result.defaultBundleCorrectionThreshold != null
                            ? result.defaultBundleCorrectionThreshold : "";
                    threshold.getClass();
                    builder2.ensureMutable();
                    ClientConfig payload48 = (ClientConfig) builder2.instance;
                    payload48.b |= 32768;
                    payload48.q = threshold;
                    // suppressDuplicate is read as a primitive, so it needs no null guard once
                    // result itself is non-null.
                    boolean isSuppressDuplicate = result != null ? result.suppressDuplicate : false;
                    builder2.ensureMutable();
                    ClientConfig payload49 = (ClientConfig) builder2.instance;
                    payload49.b |= 65536;
                    payload49.r = isSuppressDuplicate;
                    // The finished config becomes classificationData under has-bit 1 of the
                    // response content.
                    ClientConfig clientConfig = ClientConfigBuilders.unwrapClientConfig(builder2);
                    builder.ensureMutable();
                    ResponseContent payload50 = (ResponseContent) builder.instance;
                    payload50.classificationData = clientConfig;
                    payload50.bitField0 |= 1;
                } else {
                    // Reached when the key is unknown or includeData is false: the config carries
                    // content that holds only the interaction id.
                    ProtoBuilder payloadBuilder = (ProtoBuilder) ClientConfig.DEFAULT_INSTANCE.newBuilderForType();
                    payloadBuilder.getClass();
                    ProtoBuilder contentBuilder = (ProtoBuilder) ContentFields.DEFAULT_INSTANCE.newBuilderForType();
                    contentBuilder.getClass();
                    ContentBuilders.setInteractionId(interactionId, contentBuilder);
                    ClientConfigBuilders.setPolicy(ContentBuilders.build(contentBuilder), payloadBuilder);
                    ClientConfig clientConfig = ClientConfigBuilders.unwrapClientConfig(payloadBuilder);
                    builder.ensureMutable();
                    ResponseContent payload51 = (ResponseContent) builder.instance;
                    payload51.classificationData = clientConfig;
                    payload51.bitField0 |= 1;
                }
                break;
            }
            case 2: {
                // Recorded before any store access, so it counts every summarization request,
                // including those without data.
                this.eventLogger.recordFeatureEvent(FeatureFlags.SUMMARIZATION_FEEDBACK_REQUESTED);
                Optional options = this.summaryStore;
                options.isPresent();
                // Only with includeData is the summary store opened, and its Optional must then be
                // present; the minimal branches below never call get on it.
                if (includeData) {
                    SummaryStore store = (SummaryStore) options.get();
                    String sbnKey = request.sbnKey;
                    sbnKey.getClass();
                    Summary cursor2 = store.get(sbnKey);
                    if (cursor2 != null) {
                        ProtoBuilder summaryBuilder = (ProtoBuilder) SummaryPayload.DEFAULT_INSTANCE.newBuilderForType();
                        summaryBuilder.getClass();
                        ProtoBuilder msgBuilder = (ProtoBuilder) ContentFields.DEFAULT_INSTANCE.newBuilderForType();
                        msgBuilder.getClass();
                        String sbnKey2 = cursor2.sbnKey;
                        ContentBuilders.setNotificationId(sbnKey2, msgBuilder);
                        ContentBuilders.setInteractionId(interactionId, msgBuilder);
                        // This is the version name of this app, read from its own package, unlike
                        // the classification branch, which uses the version stored with the
                        // notification.
                        PackageManager packageManager = this.context.getPackageManager();
                        packageManager.getClass();
                        String packageName = this.context.getPackageName();
                        packageName.getClass();
                        String version = PackageUtils.getVersionName(packageManager, packageName);
                        if (version == null) {
                            version = "";
                        }
                        ContentBuilders.setAppVersion(version, msgBuilder);
                        String pkg = cursor2.packageName;
                        ContentBuilders.setPackageName(pkg, msgBuilder);
                        ContentFields content = ContentBuilders.build(msgBuilder);
                        SummaryBuilders.setContent(content, summaryBuilder);
                        // Model details come from the inference client at request time, not from
                        // the stored summary; a null ModelInfo2 leaves the feature name, model
                        // name and version as "".
                        ModelInfo2 modelInfo = this.inferenceClient.getModelInfo(InferenceType.SUMMARIES);
                        String template = "";
                        if (modelInfo != null) {
                            Bundle extras = modelInfo.customInfo;
                            // The feature name is a string extra in the model's custom-info
                            // bundle; a missing bundle or key leaves the template as "".
                            String temp = extras != null ? extras.getString("extra_aicore_feature_name") : null;
                            if (temp != null) {
                                template = temp;
                            }
                        }
                        template.getClass();
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload52 = (SummaryPayload) summaryBuilder.instance;
                        payload52.bitField0 |= 2;
                        payload52.featureName = template;
                        String enabled = modelInfo != null ? modelInfo.modelName : "";
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload53 = (SummaryPayload) summaryBuilder.instance;
                        payload53.bitField0 |= 4;
                        payload53.modelName = enabled;
                        String temp2 = modelInfo != null ? modelInfo.modelVersion : "";
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload54 = (SummaryPayload) summaryBuilder.instance;
                        payload54.bitField0 |= 8;
                        payload54.modelVersion = temp2;
                        // A null isGroupConversation counts as false.
                        boolean isGroup = cursor2.isGroupConversation != null ? cursor2.isGroupConversation : false;
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload55 = (SummaryPayload) summaryBuilder.instance;
                        payload55.bitField0 |= 16;
                        payload55.isGroup = isGroup;
                        String summary = cursor2.summaryText;
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload56 = (SummaryPayload) summaryBuilder.instance;
                        String str11 = summary != null ? summary : "";
                        payload56.bitField0 |= 32;
                        payload56.summary = str11;
                        List list6 = cursor2.messages;
                        // Each stored message becomes "[yyyy-MM-dd HH:mm] sender: text".
                        // format(Object) reads the Long as epoch milliseconds in the default time
                        // zone, and a new formatter is made per message. An empty list yields ""
                        // after the join.
                        ArrayList msgLines = new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(list6, 10));
                        for (Object obj3 : list6) {
                            Message msg2 = (Message) obj3;
                            long time = msg2.timestamp;
                            String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Long.valueOf(time));
                            formatted.getClass();
                            msgLines.add("[" + formatted + "] " + msg2.sender + ": " + msg2.text);
                        }
                        // The lines are joined with "\n", with no transform and no limit.
                        String messagesStr = CollectionsKt.joinToString(msgLines, "\n",
                                "", "", -1, "...", null);
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload57 = (SummaryPayload) summaryBuilder.instance;
                        payload57.bitField0 |= 64;
                        payload57.messages = messagesStr;
                        // The count is the list size, so an empty message list stores 0 while
                        // still setting has-bit 128.
                        int msgCount = list6.size();
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload58 = (SummaryPayload) summaryBuilder.instance;
                        payload58.bitField0 |= 128;
                        payload58.messageCount = msgCount;
                        long num = cursor2.executionTime;
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload59 = (SummaryPayload) summaryBuilder.instance;
                        payload59.bitField0 |= 256;
                        payload59.num = num;
                        // The same summary text is written again under has-bit 512, with the same
                        // "" fallback as the earlier copy.
                        String summaryText = cursor2.summaryText;
                        summaryBuilder.ensureMutable();
                        SummaryPayload payload60 = (SummaryPayload) summaryBuilder.instance;
                        payload60.bitField0 |= 512;
                        payload60.summaryText = summaryText != null ? summaryText : "";
                        SummaryPayload summaryPayload = SummaryBuilders.unwrapSummary(summaryBuilder);
                        builder.ensureMutable();
                        ResponseContent payload61 = (ResponseContent) builder.instance;
                        payload61.summaryData = summaryPayload;
                        payload61.bitField0 |= 2;
                    } else {
                        // The key has no stored summary: the payload carries content that holds
                        // only the interaction id.
                        ProtoBuilder summaryBuilder2 = (ProtoBuilder) SummaryPayload.DEFAULT_INSTANCE.newBuilderForType();
                        summaryBuilder2.getClass();
                        ProtoBuilder contentBuilder2 = (ProtoBuilder) ContentFields.DEFAULT_INSTANCE.newBuilderForType();
                        contentBuilder2.getClass();
                        ContentBuilders.setInteractionId(interactionId, contentBuilder2);
                        ContentFields content2 = ContentBuilders.build(contentBuilder2);
                        SummaryBuilders.setContent(content2, summaryBuilder2);
                        SummaryPayload summaryPayload2 = SummaryBuilders.unwrapSummary(summaryBuilder2);
                        builder.ensureMutable();
                        ResponseContent payload62 = (ResponseContent) builder.instance;
                        payload62.summaryData = summaryPayload2;
                        payload62.bitField0 |= 2;
                    }
                } else {
                    // includeData is false: the same minimal payload is built without touching the
                    // summary store, so an empty Optional is not read here.
                    ProtoBuilder summaryBuilder3 = (ProtoBuilder) SummaryPayload.DEFAULT_INSTANCE.newBuilderForType();
                    summaryBuilder3.getClass();
                    ProtoBuilder contentBuilder3 = (ProtoBuilder) ContentFields.DEFAULT_INSTANCE.newBuilderForType();
                    contentBuilder3.getClass();
                    ContentBuilders.setInteractionId(interactionId, contentBuilder3);
                    ContentFields content3 = ContentBuilders.build(contentBuilder3);
                    SummaryBuilders.setContent(content3, summaryBuilder3);
                    SummaryPayload summaryPayload3 = SummaryBuilders.unwrapSummary(summaryBuilder3);
                    builder.ensureMutable();
                    ResponseContent payload63 = (ResponseContent) builder.instance;
                    payload63.summaryData = summaryPayload3;
                    payload63.bitField0 |= 2;
                }
                break;
            }
        }
        // For CUJ ordinals other than 1 and 2 this builds a ResponseContent with neither
        // classificationData nor summaryData set.
        GeneratedMessageLite built = builder.build();
        built.getClass();
        ResponseContent result = (ResponseContent) built;
        return result;
    }

    /**
     * Builds the full FeedbackResponse for one request and returns it as Object. A fresh random
     * UUID is the interaction id, so two calls never share one; it appears in the logs, as the
     * request id, and inside the payload. Steps run in a fixed order: header fields, build-info
     * block, payload wrapper (V2 or legacy), then UI config. Each part is nested into
     * feedbackResponseBuilder before the final build.
     */
    @Override
    public final Object getFeedbackDonationData(FeedbackRequest request) {
        String interactionId = UUID.randomUUID().toString();
        interactionId.getClass();
        Logger5 logger = LOGGER;
        // The debug line logs only the interaction id; the info line adds the sbnKey, so the two
        // can be matched in logs.
        logger.atDebug().log("FeedbackDataServiceImpl#getFeedbackDonationData interactionId: %s",
                interactionId);
        logger.atInfo().log("getFeedbackDonationData interactionId: %s, sbnKey: %s", interactionId,
                request.sbnKey);
        ProtoBuilder feedbackResponseBuilder = (ProtoBuilder) FeedbackResponse.DEFAULT_INSTANCE.newBuilderForType();
        feedbackResponseBuilder.getClass();
        feedbackResponseBuilder.ensureMutable();
        FeedbackResponse payload64 = (FeedbackResponse) feedbackResponseBuilder.instance;
        // The response's has-bits here are 2 for the source literal and 4 for the request id; bit
        // 8 for build info, 1 for the payload and 16 for UI config are set later.
        payload64.bitField0 |= 2;
        payload64.source = "pixel_quartz";
        feedbackResponseBuilder.ensureMutable();
        FeedbackResponse payload65 = (FeedbackResponse) feedbackResponseBuilder.instance;
        payload65.bitField0 |= 4;
        payload65.requestId = interactionId;
        ProtoBuilder textBlockBuilder = (ProtoBuilder) TextBlock.DEFAULT_INSTANCE.newBuilderForType();
        textBlockBuilder.getClass();
        PackageManager packageManager = this.context.getPackageManager();
        packageManager.getClass();
        String packageName = this.context.getPackageName();
        packageName.getClass();
        // The version name belongs to this app's own package; null is stored as "".
        String version = PackageUtils.getVersionName(packageManager, packageName);
        if (version == null) {
            version = "";
        }
        textBlockBuilder.ensureMutable();
        TextBlock payload66 = (TextBlock) textBlockBuilder.instance;
        payload66.b = version;
        String environmentStr;
        // Ordinals 0 to 4 of the gate map to the five fixed labels, and any other ordinal maps to
        // "unknown". Example: ordinal 1 gives "fishfood".
        switch (this.logGate.ordinal()) {
            case 0: environmentStr = "dev"; break;
            case 1: environmentStr = "fishfood"; break;
            case 2: environmentStr = "dogfood"; break;
            case 3: environmentStr = "droidfood"; break;
            case 4: environmentStr = "release"; break;
            default: environmentStr = "unknown"; break;
        }
        textBlockBuilder.ensureMutable();
        TextBlock payload67 = (TextBlock) textBlockBuilder.instance;
        payload67.c = environmentStr;
        CujKey cujKey2 = CujKey.forNumber(request.cujKey);
        if (cujKey2 == null) {
            cujKey2 = CujKey.UNRECOGNIZED;
        }
        // An unmapped CUJ key gives a null inference type and an empty model key. Example: the
        // classification key with a current model "m" at version "3" gives "m:3".
        InferenceType inferenceType = (InferenceType) CUJ_TO_INFERENCE_TYPE.get(cujKey2);
        String modelKeyStr = "";
        if (inferenceType != null) {
            ModelInfo2 info3 = this.inferenceClient.getModelInfo(inferenceType);
            // getModelInfo may return null; the model key then stays "".
            if (info3 != null) {
                modelKeyStr = info3.modelName + ":" + info3.modelVersion;
            }
        }
        textBlockBuilder.ensureMutable();
        TextBlock payload68 = (TextBlock) textBlockBuilder.instance;
        payload68.d = modelKeyStr;
        GeneratedMessageLite built1 = textBlockBuilder.build();
        built1.getClass();
        TextBlock result3 = (TextBlock) built1;
        feedbackResponseBuilder.ensureMutable();
        FeedbackResponse payload69 = (FeedbackResponse) feedbackResponseBuilder.instance;
        payload69.buildInfo = result3;
        payload69.bitField0 |= 8;
        ProtoBuilder responseWrapperBuilder = (ProtoBuilder) ResponseWrapper.DEFAULT_INSTANCE.newBuilderForType();
        responseWrapperBuilder.getClass();
        // With the V2 flag, the FeedbackPayload is built inline below; without it, the legacy
        // ResponseContent is built through buildResponseContent.
        if (((SmartNotificationConfig2) this.flagSource.get()).feedbackDonationDataV2Enabled) {
            ProtoBuilder feedbackPayloadBuilder = (ProtoBuilder) FeedbackPayload.DEFAULT_INSTANCE.newBuilderForType();
            feedbackPayloadBuilder.getClass();
            CujKey cujKey3 = CujKey.forNumber(request.cujKey);
            if (cujKey3 == null) {
                cujKey3 = CujKey.UNRECOGNIZED;
            }
            // The labeled block lets unhandled CUJ keys skip every payload field while still
            // building and attaching an empty FeedbackPayload.
            cujPayload:
            {
                switch (cujKey3.ordinal()) {
                    case 1: {
                        // These are the same events that buildResponseContent records; only one of
                        // the two paths runs per call, so each request is counted once.
                        this.eventLogger.recordMetricEvent(MetricEvent.CLASSIFICATION_FEEDBACK_REQUESTED);
                        break;
                    }
                    case 2: {
                        this.eventLogger.recordFeatureEvent(FeatureFlags.SUMMARIZATION_FEEDBACK_REQUESTED);
                        break;
                    }
                    default:
                        // Other CUJ keys leave the payload empty.
                        break cujPayload;
                }
                CujKey cujKeyV2 = CujKey.forNumber(request.cujKey);
                if (cujKeyV2 == null) {
                    cujKeyV2 = CujKey.UNRECOGNIZED;
                }
                feedbackPayloadBuilder.ensureMutable();
                FeedbackPayload payload70 = (FeedbackPayload) feedbackPayloadBuilder.instance;
                // The CUJ number is stored under has-bit 1; only requests that matched case 1 or 2
                // reach this point.
                payload70.cujKey = cujKeyV2.getNumber();
                payload70.bitField0 |= 1;
                // App info and the value payload are filled only when logging is enabled or the
                // flag allows donation; the text section further down is set either way.
                if (this.logGate.isEnabled()
                        || ((SmartNotificationConfig2) this.flagSource.get()).allowFeedbackDonationData) {
                    CujKey cujKeyV2b = CujKey.forNumber(request.cujKey);
                    if (cujKeyV2b == null) {
                        cujKeyV2b = CujKey.UNRECOGNIZED;
                    }
                    AppInfo appInfo;
                    // The classification key reads the SmartNotificationStore, the summarization
                    // key reads the message store, and any other key gets an empty AppInfo.
                    if (cujKeyV2b != CujKey.QUARTZ_CUJ_KEY_TYPE) {
                        CujKey cujKeyV2c = CujKey.forNumber(request.cujKey);
                        if (cujKeyV2c == null) {
                            cujKeyV2c = CujKey.UNRECOGNIZED;
                        }
                        if (cujKeyV2c == CujKey.QUARTZ_CUJ_KEY_SUMMARIZATION) {
                            this.messageStore.isPresent();
                            // Optional.get throws NoSuchElementException when no message store is
                            // bound, so a summarization request on this path needs one.
                            MessageNotificationStore messageStore = (MessageNotificationStore) this.messageStore.get();
                            String sbnKey = request.sbnKey;
                            sbnKey.getClass();
                            MessageNotification notification = messageStore.get(sbnKey);
                            if (notification != null) {
                                ProtoBuilder builder5 = (ProtoBuilder) AppInfo.DEFAULT_INSTANCE.newBuilderForType();
                                builder5.getClass();
                                ProtoBuilder appInfoBuilderTemp = builder5;
                                // Each section is a resource label, a newline, the value and a
                                // newline. Example: a title "Hi" gives "<label>\nHi\n". The title
                                // section is passed to setPackageName, the content section to
                                // setVersionName, and the app label to setAppLabel.
                                String str15 = this.context.getString(2131624071) + '\n' + (
                                        notification.notificationInfo.title != null ? notification.notificationInfo.title : "") + '\n';
                                AppInfoBuilders.setPackageName(str15, appInfoBuilderTemp);
                                String str16 = this.context.getString(2131624067) + '\n' + (
                                        notification.notificationInfo.content != null ? notification.notificationInfo.content : "") + '\n';
                                AppInfoBuilders.setVersionName(str16, appInfoBuilderTemp);
                                String str17 = this.context.getString(2131624066) + '\n' + (
                                        PackageUtils.getAppLabel(this.context, notification.notificationInfo.packageName)) + '\n';
                                AppInfoBuilders.setAppLabel(str17, appInfoBuilderTemp);
                                List list7 = notification.notificationInfo.extraMessages;
                                // The messages section is set only for a non-empty list, one
                                // message text per line; a null text is appended as "null" by
                                // StringBuilder.
                                if (!list7.isEmpty()) {
                                    StringBuilder signature = new StringBuilder();
                                    signature.append(this.context.getString(2131624069));
                                    signature.append('\n');
                                    for (Object obj4 : list7) {
                                        Notification.MessagingStyle.Message m = (Notification.MessagingStyle.Message) obj4;
                                        signature.append(m.getText());
                                        signature.append('\n');
                                    }
                                    String sigStr = signature.toString();
                                    AppInfoBuilders.setSignature(sigStr, appInfoBuilderTemp);
                                }
                                // The second section takes its lines from the message store's own
                                // Message texts and is set through setInstaller only when that
                                // list is non-empty.
                                List list8 = notification.messages;
                                if (!list8.isEmpty()) {
                                    StringBuilder installer = new StringBuilder();
                                    installer.append(this.context.getString(2131624068));
                                    installer.append('\n');
                                    for (Object obj5 : list8) {
                                        Message s = (Message) obj5;
                                        installer.append(s.text);
                                        installer.append('\n');
                                    }
                                    String installerStr = installer.toString();
                                    AppInfoBuilders.setInstaller(installerStr, appInfoBuilderTemp);
                                }
                                String genre2 = notification.notificationInfo.notificationCategory;
                                // The category section is added only for a non-null, non-empty
                                // category; otherwise that AppInfo field stays unset.
                                if (genre2 != null && genre2.length() != 0) {
                                    String catStr = this.context.getString(2131624070) + "\n" + genre2 + "\n";
                                    AppInfoBuilders.setCategory(catStr, appInfoBuilderTemp);
                                }
                                appInfo = AppInfoBuilders.unwrapAppInfo(appInfoBuilderTemp);
                            } else {
                                // The message store has no entry for the key, so an empty AppInfo
                                // is attached.
                                ProtoBuilder builder6 = (ProtoBuilder) AppInfo.DEFAULT_INSTANCE.newBuilderForType();
                                builder6.getClass();
                                appInfo = AppInfoBuilders.unwrapAppInfo(builder6);
                            }
                        } else {
                            // A key that is neither of the two CUJs gets an empty AppInfo.
                            ProtoBuilder builder4 = (ProtoBuilder) AppInfo.DEFAULT_INSTANCE.newBuilderForType();
                            builder4.getClass();
                            appInfo = AppInfoBuilders.unwrapAppInfo(builder4);
                        }
                    } else {
                        // Mirrors the summarization branch, but reads the SmartNotificationStore,
                        // and its second list comes from extraHistoricMessages rather than stored
                        // Message objects.
                        SmartNotificationStore store2 = this.store;
                        String sbnKey2 = request.sbnKey;
                        sbnKey2.getClass();
                        SmartNotification smartNotification = store2.get(sbnKey2);
                        if (smartNotification != null) {
                            ProtoBuilder builder7 = (ProtoBuilder) AppInfo.DEFAULT_INSTANCE.newBuilderForType();
                            builder7.getClass();
                            ProtoBuilder appInfoBuilderTemp2 = builder7;
                            String str18 = this.context.getString(2131624071) + '\n' + (
                                    smartNotification.notificationInfo.title != null ? smartNotification.notificationInfo.title : "") + '\n';
                            AppInfoBuilders.setPackageName(str18, appInfoBuilderTemp2);
                            String str19 = this.context.getString(2131624067) + '\n' + (
                                    smartNotification.notificationInfo.content != null ? smartNotification.notificationInfo.content : "") + '\n';
                            AppInfoBuilders.setVersionName(str19, appInfoBuilderTemp2);
                            String str20 = this.context.getString(2131624066) + '\n' + (
                                    PackageUtils.getAppLabel(this.context, smartNotification.notificationInfo.packageName)) + '\n';
                            AppInfoBuilders.setAppLabel(str20, appInfoBuilderTemp2);
                            List list9 = smartNotification.notificationInfo.extraMessages;
                            if (!list9.isEmpty()) {
                                StringBuilder signature2 = new StringBuilder();
                                signature2.append(this.context.getString(2131624069));
                                signature2.append('\n');
                                for (Object obj6 : list9) {
                                    Notification.MessagingStyle.Message msgStyle = (Notification.MessagingStyle.Message) obj6;
                                    signature2.append(msgStyle.getText());
                                    signature2.append('\n');
                                }
                                String sigStr2 = signature2.toString();
                                AppInfoBuilders.setSignature(sigStr2, appInfoBuilderTemp2);
                            }
                            List list10 = smartNotification.notificationInfo.extraHistoricMessages;
                            if (!list10.isEmpty()) {
                                StringBuilder installer2 = new StringBuilder();
                                installer2.append(this.context.getString(2131624068));
                                installer2.append('\n');
                                for (Object obj7 : list10) {
                                    Notification.MessagingStyle.Message msg3 = (Notification.MessagingStyle.Message) obj7;
                                    CharSequence cs = msg3.getText();
                                    installer2.append(cs);
                                    installer2.append('\n');
                                }
                                String installerStr2 = installer2.toString();
                                AppInfoBuilders.setInstaller(installerStr2, appInfoBuilderTemp2);
                            }
                            String category2 = smartNotification.notificationInfo.notificationCategory;
                            if (category2 != null && category2.length() != 0) {
                                String catStr2 = this.context.getString(2131624070) + "\n" + category2 + "\n";
                                AppInfoBuilders.setCategory(catStr2, appInfoBuilderTemp2);
                            }
                            appInfo = AppInfoBuilders.unwrapAppInfo(appInfoBuilderTemp2);
                        } else {
                            // An unknown key yields an empty AppInfo, which is still attached
                            // under has-bit 2.
                            ProtoBuilder builder8 = (ProtoBuilder) AppInfo.DEFAULT_INSTANCE.newBuilderForType();
                            builder8.getClass();
                            appInfo = AppInfoBuilders.unwrapAppInfo(builder8);
                        }
                    }
                    feedbackPayloadBuilder.ensureMutable();
                    FeedbackPayload payload72 = (FeedbackPayload) feedbackPayloadBuilder.instance;
                    payload72.appInfo = appInfo;
                    payload72.bitField0 |= 2;
                    ValuePayload valueResult;
                    // The value payload is chosen by the same CUJ test as the app info:
                    // summarization, classification, or empty for any other key.
                    CujKey cujKeyV2d = CujKey.forNumber(request.cujKey);
                    if (cujKeyV2d == null) {
                        cujKeyV2d = CujKey.UNRECOGNIZED;
                    }
                    if (cujKeyV2d != CujKey.QUARTZ_CUJ_KEY_TYPE) {
                        CujKey cujKeyV2e = CujKey.forNumber(request.cujKey);
                        if (cujKeyV2e == null) {
                            cujKeyV2e = CujKey.UNRECOGNIZED;
                        }
                        if (cujKeyV2e == CujKey.QUARTZ_CUJ_KEY_SUMMARIZATION) {
                            // Both parts become "" when no model info exists, so the value reads
                            // "<label>\n:\n"; with model "s" at version "1" it reads "<label>\n
                            // s:1\n" without the space.
                            ModelInfo2 info4 = this.inferenceClient.getModelInfo(InferenceType.SUMMARIES);
                            String enabled5 = info4 != null ? info4.modelName : "";
                            String temp4 = info4 != null ? info4.modelVersion : "";
                            ProtoBuilder builder9 = (ProtoBuilder) ValuePayload.DEFAULT_INSTANCE.newBuilderForType();
                            builder9.getClass();
                            ProtoBuilder builderTemp3 = builder9;
                            String str21 = this.context.getString(2131624064) + '\n' + (enabled5 + ":" + temp4) + '\n';
                            ValueBuilders.setValue(str21, builderTemp3);
                            Optional summaries = this.summaryStore;
                            summaries.isPresent();
                            SummaryStore summaryStore = (SummaryStore) summaries.get();
                            String sbnKey5 = request.sbnKey;
                            sbnKey5.getClass();
                            // A missing summary gives "", but a found summary's text is
                            // concatenated as is, so a null summaryText appears as "null".
                            Summary storedSummary = summaryStore.get(sbnKey5);
                            String str22 = this.context.getString(2131624065) + '\n' + (
                                    storedSummary != null ? storedSummary.summaryText : "") + '\n';
                            String valueStr5 = str22;
                            builderTemp3.ensureMutable();
                            ValuePayload payload73 = (ValuePayload) builderTemp3.instance;
                            // No helper is used for this field, so has-bit 512 is set directly
                            // next to the value.
                            payload73.bitField0 |= 512;
                            payload73.summaryText = valueStr5;
                            valueResult = ValueBuilders.unwrapValue(builderTemp3);
                        } else {
                            ProtoBuilder emptyValueBuilder = (ProtoBuilder) ValuePayload.DEFAULT_INSTANCE.newBuilderForType();
                            emptyValueBuilder.getClass();
                            valueResult = ValueBuilders.unwrapValue(emptyValueBuilder);
                        }
                    } else {
                        SmartNotificationStore store3 = this.store;
                        String sbnKey3 = request.sbnKey;
                        sbnKey3.getClass();
                        SmartNotification snotif = store3.get(sbnKey3);
                        if (snotif != null) {
                            ProtoBuilder builder10 = (ProtoBuilder) ValuePayload.DEFAULT_INSTANCE.newBuilderForType();
                            builder10.getClass();
                            ProtoBuilder valBuilder = builder10;
                            List modelInfos = snotif.modelInfo;
                            String modelKeys;
                            if (modelInfos != null) {
                                // The variant comes from the notification's classification result,
                                // so every model shares it. Example: models m1 at v1 and m2 at v2
                                // with variant "x" give "m1:v1:x,m2:v2:x"; with no variant,
                                // "m1:v1,m2:v2".
                                ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(modelInfos, 10));
                                for (Object obj8 : modelInfos) {
                                    ModelInfo2 keyInfo = (ModelInfo2) obj8;
                                    ClassificationResult classification = snotif.classificationResult;
                                    String variant;
                                    if (classification == null || (variant = classification.modelTypeString) == null) {
                                        variant = "";
                                    }
                                    // The variant is appended only when present.
                                    if (variant.length() > 0) {
                                        keys.add(keyInfo.modelName + ":" + keyInfo.modelVersion + ":" + variant);
                                    } else {
                                        keys.add(keyInfo.modelName + ":" + keyInfo.modelVersion);
                                    }
                                }
                                modelKeys = CollectionsKt.joinToString(keys, ",", "", "", -1, "...", null);
                            } else {
                                modelKeys = "";
                            }
                            String str23 = this.context.getString(2131624064) + '\n' + modelKeys + '\n';
                            ValueBuilders.setValue(str23, valBuilder);
                            // The labels from here on are literal strings rather than resources,
                            // each followed by its value and a newline.
                            String str24 = "classificationMethod:\n" + snotif.classificationMethod.name() + "\n";
                            valBuilder.ensureMutable();
                            ValuePayload payload74 = (ValuePayload) valBuilder.instance;
                            payload74.bitField0 |= 2;
                            payload74.classificationMethod = str24;
                            String bertResult = snotif.classificationResult == null
                                    || snotif.classificationResult.bertCategoryResult == null
                                    ? "" : snotif.classificationResult.bertCategoryResult;
                            String str25 = "classificationBertCategoryResult:\n" + bertResult + '\n';
                            valBuilder.ensureMutable();
                            ValuePayload payload75 = (ValuePayload) valBuilder.instance;
                            payload75.bitField0 |= 4;
                            payload75.bertCategoryResult = str25;
                            // The float is concatenated in Java's default form, so a missing score
                            // reads "classificationBertCategoryScore:\n0.0\n".
                            float confidence2 = snotif.classificationResult == null ? 0.0f
                                    : (snotif.classificationResult.bertCategoryScore != null
                                    ? snotif.classificationResult.bertCategoryScore.floatValue() : 0.0f);
                            String str26 = "classificationBertCategoryScore:\n" + confidence2 + '\n';
                            valBuilder.ensureMutable();
                            ValuePayload payload76 = (ValuePayload) valBuilder.instance;
                            payload76.bitField0 |= 8;
                            payload76.bertCategoryScore = str26;
                            String resultType2 = snotif.classificationResult != null
                                    ? snotif.classificationResult.classificationCategory.name() : "";
                            String str27 = "classificationCategory:\n" + resultType2 + '\n';
                            valBuilder.ensureMutable();
                            ValuePayload payload77 = (ValuePayload) valBuilder.instance;
                            payload77.bitField0 |= 16;
                            payload77.classificationCategory = str27;
                            DefaultBundleResult defResult2 = snotif.classificationResult == null
                                    || snotif.classificationResult.defaultBundleResult == null
                                    ? new DefaultBundleResult(new LinkedHashSet(SetsKt.setOf(CategoryLabel.UNKNOWN)), DecisionReason.UNKNOWN)
                                    : snotif.classificationResult.defaultBundleResult;
                            String str28 = "classificationDefaultCategoryResult:\n" + BertClassifier.formatDefaultResult(defResult2) + '\n';
                            valBuilder.ensureMutable();
                            ValuePayload payload78 = (ValuePayload) valBuilder.instance;
                            payload78.bitField0 |= 32;
                            payload78.defaultCategoryResult = str28;
                            String threshold2 = snotif.classificationResult == null
                                    || snotif.classificationResult.defaultBundleCorrectionThreshold == null
                                    ? "" : snotif.classificationResult.defaultBundleCorrectionThreshold;
                            String str29 = "defaultCategoryCorrectionThreshold:\n" + threshold2 + '\n';
                            valBuilder.ensureMutable();
                            ValuePayload payload79 = (ValuePayload) valBuilder.instance;
                            payload79.bitField0 |= 64;
                            payload79.defaultCategoryCorrectionThreshold = str29;
                            // A missing classification result reads as false, giving
                            // "isSuppressDuplicate:\nfalse\n".
                            boolean suppressDuplicate2 = snotif.classificationResult != null
                                    ? snotif.classificationResult.suppressDuplicate : false;
                            String str30 = "isSuppressDuplicate:\n" + suppressDuplicate2 + '\n';
                            valBuilder.ensureMutable();
                            ValuePayload payload80 = (ValuePayload) valBuilder.instance;
                            payload80.bitField0 |= 128;
                            payload80.isSuppressDuplicate = str30;
                            valueResult = ValueBuilders.unwrapValue(valBuilder);
                        } else {
                            // The SmartNotificationStore has no entry for the key, so an empty
                            // ValuePayload is attached.
                            ProtoBuilder emptyValueBuilder2 = (ProtoBuilder) ValuePayload.DEFAULT_INSTANCE.newBuilderForType();
                            emptyValueBuilder2.getClass();
                            valueResult = ValueBuilders.unwrapValue(emptyValueBuilder2);
                        }
                    }
                    feedbackPayloadBuilder.ensureMutable();
                    FeedbackPayload payload81 = (FeedbackPayload) feedbackPayloadBuilder.instance;
                    payload81.valuePayload = valueResult;
                    payload81.bitField0 |= 4;
                }
                // The text section is built for both CUJs, whatever the gate says. It tries the
                // SmartNotificationStore first and falls back to the message store, so a key
                // missing from the first needs a bound message store.
                TextSection textResult;
                String sbnKey6 = request.sbnKey;
                sbnKey6.getClass();
                SmartNotification textSNotif = this.store.get(sbnKey6);
                if (textSNotif != null) {
                    ProtoBuilder textBuilderTemp = (ProtoBuilder) TextSection.DEFAULT_INSTANCE.newBuilderForType();
                    textBuilderTemp.getClass();
                    ProtoBuilder tBuilder = textBuilderTemp;
                    // The title section carries the interaction id, which ties the visible text to
                    // the request id set earlier.
                    String str31 = this.context.getString(2131624063) + '\n' + interactionId + '\n';
                    TextSectionBuilders.setTitle(str31, tBuilder);
                    String str32 = this.context.getString(2131624060) + '\n' + (
                            textSNotif.nasVersion != null ? textSNotif.nasVersion : "") + '\n';
                    tBuilder.ensureMutable();
                    TextSection sec1 = (TextSection) tBuilder.instance;
                    sec1.bitField0 |= 2;
                    sec1.appVersion = str32;
                    // The package name is concatenated without a null guard, unlike the version
                    // and store-category sections around it.
                    String str33 = this.context.getString(2131624061) + '\n' + textSNotif.notificationInfo.packageName + '\n';
                    TextSectionBuilders.setBody(str33, tBuilder);
                    String str34 = this.context.getString(2131624062) + '\n' + (
                            textSNotif.notificationInfo.playStoreCategory != null ? textSNotif.notificationInfo.playStoreCategory : "") + '\n';
                    tBuilder.ensureMutable();
                    TextSection sec2 = (TextSection) tBuilder.instance;
                    sec2.bitField0 |= 4;
                    sec2.storeCategory = str34;
                    textResult = TextSectionBuilders.unwrapTextSection(tBuilder);
                } else {
                    // The fallback section has only the title and body; the version and
                    // store-category sections need fields that exist only on SmartNotification.
                    MessageNotificationStore messageStore2 = (MessageNotificationStore) this.messageStore.get();
                    String sbnKey4 = request.sbnKey;
                    sbnKey4.getClass();
                    MessageNotification mSNotif = messageStore2.get(sbnKey4);
                    if (mSNotif != null) {
                        ProtoBuilder textBuilderTemp2 = (ProtoBuilder) TextSection.DEFAULT_INSTANCE.newBuilderForType();
                        textBuilderTemp2.getClass();
                        ProtoBuilder tBuilder2 = textBuilderTemp2;
                        String str35 = this.context.getString(2131624063) + '\n' + interactionId + '\n';
                        TextSectionBuilders.setTitle(str35, tBuilder2);
                        String str36 = this.context.getString(2131624061) + '\n' + mSNotif.notificationInfo.packageName + '\n';
                        TextSectionBuilders.setBody(str36, tBuilder2);
                        textResult = TextSectionBuilders.unwrapTextSection(tBuilder2);
                    } else {
                        // Neither store knows the key: an empty TextSection is attached, still
                        // under has-bit 8.
                        ProtoBuilder textBuilderTemp3 = (ProtoBuilder) TextSection.DEFAULT_INSTANCE.newBuilderForType();
                        textBuilderTemp3.getClass();
                        textResult = TextSectionBuilders.unwrapTextSection(textBuilderTemp3);
                    }
                }
                feedbackPayloadBuilder.ensureMutable();
                FeedbackPayload payload82 = (FeedbackPayload) feedbackPayloadBuilder.instance;
                payload82.textSection = textResult;
                payload82.bitField0 |= 8;
            }
            // For an unhandled CUJ key this is an empty FeedbackPayload, since the labeled block
            // was left before any field was set.
            GeneratedMessageLite built2 = feedbackPayloadBuilder.build();
            built2.getClass();
            FeedbackPayload payload83 = (FeedbackPayload) built2;
            responseWrapperBuilder.ensureMutable();
            ResponseWrapper payload84 = (ResponseWrapper) responseWrapperBuilder.instance;
            payload84.c = payload83;
            payload84.b = 5;
        } else if (this.logGate.isEnabled()
                || ((SmartNotificationConfig2) this.flagSource.get()).allowFeedbackDonationData) {
            ResponseContent content4 = buildResponseContent(request, interactionId, true);
            ResponseWrapperBuilders.setPayload(content4, responseWrapperBuilder);
        } else {
            ResponseContent content5 = buildResponseContent(request, interactionId, false);
            ResponseWrapperBuilders.setPayload(content5, responseWrapperBuilder);
        }
        // The wrapper holds the V2 payload or the legacy content, and becomes the response payload
        // under has-bit 1.
        GeneratedMessageLite built3 = responseWrapperBuilder.build();
        built3.getClass();
        ResponseWrapper result4 = (ResponseWrapper) built3;
        feedbackResponseBuilder.ensureMutable();
        FeedbackResponse payload85 = (FeedbackResponse) feedbackResponseBuilder.instance;
        payload85.payload = result4;
        payload85.bitField0 |= 1;
        // Every response gets the title and help-text resource strings, whichever payload path
        // ran.
        ProtoBuilder uiConfigBuilder = (ProtoBuilder) FeedbackUiConfig.DEFAULT_INSTANCE.newBuilderForType();
        uiConfigBuilder.getClass();
        String feedbackOptionsTitle = this.context.getString(2131624023);
        feedbackOptionsTitle.getClass();
        uiConfigBuilder.ensureMutable();
        FeedbackUiConfig config1 = (FeedbackUiConfig) uiConfigBuilder.instance;
        config1.bitField0 |= 0x2000;
        config1.title = feedbackOptionsTitle;
        String feedbackOptionsHelpText = this.context.getString(2131624080);
        feedbackOptionsHelpText.getClass();
        uiConfigBuilder.ensureMutable();
        FeedbackUiConfig config2 = (FeedbackUiConfig) uiConfigBuilder.instance;
        config2.bitField0 |= 0x800;
        config2.helpText = feedbackOptionsHelpText;
        // The V2 flag is read again here; only then are the button and question texts added under
        // has-bit 0x800000.
        if (((SmartNotificationConfig2) this.flagSource.get()).feedbackDonationDataV2Enabled) {
            ProtoBuilder optionsBuilder = (ProtoBuilder) FeedbackUiOptions.DEFAULT_INSTANCE.newBuilderForType();
            optionsBuilder.getClass();
            String mainTitle = this.context.getString(2131624095);
            mainTitle.getClass();
            optionsBuilder.ensureMutable();
            FeedbackUiOptions options1 = (FeedbackUiOptions) optionsBuilder.instance;
            options1.bitField0 |= 0x80;
            options1.mainTitle = mainTitle;
            CujKey cujKeyV2f = CujKey.forNumber(request.cujKey);
            if (cujKeyV2f == null) {
                cujKeyV2f = CujKey.UNRECOGNIZED;
            }
            // The classification CUJ gets its own question text; every other key, unrecognized
            // ones included, gets the second one.
            String questionTitle = cujKeyV2f == CujKey.QUARTZ_CUJ_KEY_TYPE
                    ? this.context.getString(2131624096)
                    : this.context.getString(2131624097);
            questionTitle.getClass();
            optionsBuilder.ensureMutable();
            FeedbackUiOptions options2 = (FeedbackUiOptions) optionsBuilder.instance;
            options2.bitField0 |= 0x200;
            options2.questionTitle = questionTitle;
            String submitButtonTitle = this.context.getString(2131624094);
            submitButtonTitle.getClass();
            optionsBuilder.ensureMutable();
            FeedbackUiOptions options3 = (FeedbackUiOptions) optionsBuilder.instance;
            options3.bitField0 |= 0x100;
            options3.submitButtonTitle = submitButtonTitle;
            String cancelButtonTitle = this.context.getString(2131624003);
            cancelButtonTitle.getClass();
            optionsBuilder.ensureMutable();
            FeedbackUiOptions options4 = (FeedbackUiOptions) optionsBuilder.instance;
            options4.bitField0 |= 0x20;
            options4.cancelButtonTitle = cancelButtonTitle;
            String okButtonTitle = this.context.getString(2131623973);
            okButtonTitle.getClass();
            optionsBuilder.ensureMutable();
            FeedbackUiOptions options5 = (FeedbackUiOptions) optionsBuilder.instance;
            options5.bitField0 |= 0x40;
            options5.okButtonTitle = okButtonTitle;
            GeneratedMessageLite builtOptions = optionsBuilder.build();
            builtOptions.getClass();
            FeedbackUiOptions opts = (FeedbackUiOptions) builtOptions;
            uiConfigBuilder.ensureMutable();
            FeedbackUiConfig config36 = (FeedbackUiConfig) uiConfigBuilder.instance;
            config36.options = opts;
            config36.bitField0 |= 0x800000;
        }
        // The UI config joins the response under has-bit 16 before the final build.
        GeneratedMessageLite built5 = uiConfigBuilder.build();
        built5.getClass();
        FeedbackUiConfig config37 = (FeedbackUiConfig) built5;
        feedbackResponseBuilder.ensureMutable();
        FeedbackResponse payload86 = (FeedbackResponse) feedbackResponseBuilder.instance;
        payload86.uiConfig = config37;
        payload86.bitField0 |= 16;
        GeneratedMessageLite built6 = feedbackResponseBuilder.build();
        built6.getClass();
        // The returned FeedbackResponse always has the request id, build info, payload wrapper and
        // UI config set, whichever CUJ or flag path ran.
        FeedbackResponse response = (FeedbackResponse) built6;
        return response;
    }
}
