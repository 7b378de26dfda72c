package com.google.android.apps.miphone.nas.intelligence.common.feedback;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AdjustmentKeys;
import unnamed.AdvancedOrganizerHolder;
import unnamed.DispatchFunction;
import unnamed.FeedbackManager;
import unnamed.FeedbackSessionFactory;
import unnamed.FeedbackTrampolineBaseActivity;
import unnamed.FlagSource;
import unnamed.FunctionDispatcher;
import com.google.common.collect.ImmutableList;
import unnamed.IntelligenceConfig;
import unnamed.LazyValue;
import unnamed.Logger5;
import unnamed.LoggerHolder2;
import unnamed.PredicateDispatcher;
import unnamed.ProtoBuilder;
import unnamed.ProtoCountMessage;
import unnamed.ProtoDetailMessage;
import unnamed.ProtoKeyValueMessage;
import unnamed.ProtoNamedValueMessage;
import unnamed.ProtoRequestMessage;
import unnamed.ProtoValuesMessage;
import unnamed.RequestedFeedbackReason;
import unnamed.ResponseFeedbackReason;
import unnamed.SetFactory;
import unnamed.SmartNotificationConfig2;
import unnamed.StatusCode;
import unnamed.SuggestionType;
import unnamed.SwitchPredicate;

/**
 * Trampoline activity that redirects the user to the appropriate feedback activity.
 */
public class FeedbackTrampolineActivity extends FeedbackTrampolineBaseActivity {
    private static final Logger5 logger = LoggerHolder2.LOGGER;
    /**
     * Consulted only when building session-factory entries for adjustment keys. It is dereferenced
     * without a null check whenever the adjustments list is non-empty.
     */
    public Map feedbackTypeMap;
    /**
     * Resolves the target activity for a feedback type. It must be set before onCreate runs, since
     * every launch path calls it.
     */
    public FeedbackManager feedbackActivityProvider;
    public Optional feedbackManager;
    /**
     * Read in both onCreate and launchFeedbackActivity without a null check.
     */
    public FlagSource configProvider;

    /**
     * Validates the incoming intent, picks either the multi-adjustment flow or the
     * single-adjustment flow, launches at most one feedback activity, and then finishes.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.atInfo().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 66, "FeedbackTrampolineActivity.java").log("FeedbackTrampolineActivity onCreate.");
        // Only the notification assistant feedback settings action is handled. Any other action
        // closes the trampoline without launching anything.
        if (!Objects.equals(getIntent().getAction(), "android.service.notification.action.NOTIFICATION_ASSISTANT_FEEDBACK_SETTINGS")) {
            logger.atInfo().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 69, "FeedbackTrampolineActivity.java").log("Unsupported intent action: %s", getIntent().getAction());
            finish();
            return;
        }
        Bundle extras = getIntent().getExtras();
        // Without extras there is no notification key to report on, so nothing is launched.
        if (extras == null) {
            logger.atWarning().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 76, "FeedbackTrampolineActivity.java").log("No extras found in the intent.");
            finish();
            return;
        }
        // adjustment and adjustmentsList may each be null. Only sbnKey is required.
        String adjustment = extras.getString("android.service.notification.extra.NOTIFICATION_ADJUSTMENT");
        List<String> adjustmentsList = extras.getStringArrayList("android.service.notification.extra.NOTIFICATION_ADJUSTMENTS");
        String sbnKey = extras.getString("android.service.notification.extra.NOTIFICATION_KEY");
        // sbnKey is stored in the dialog message and passed to every session factory, so a launch
        // without it is refused.
        if (sbnKey == null) {
            logger.atWarning().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 86, "FeedbackTrampolineActivity.java").log("No sbnKey found in the intent.");
            finish();
            return;
        } else {
            logger.atInfo().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 91, "FeedbackTrampolineActivity.java").log("FeedbackTrampolineActivity adjustment: %s, adjustmentsList size: %s, sbnKey: %s", adjustment, adjustmentsList != null ? adjustmentsList.size() : "null", sbnKey);
        }

        boolean shouldUseCommonFeedbackFlow = false;

        // Determine the type of feedback to display based on adjustmentsList
        if (adjustmentsList != null && !adjustmentsList.isEmpty()) {
            // feedbackManager must hold a value whenever the adjustments list is non-empty,
            // because get() throws NoSuchElementException on an empty Optional.
            feedbackManager.isPresent();
            SmartNotificationConfig2 smartNotificationConfig = (SmartNotificationConfig2) ((AdvancedOrganizerHolder) feedbackManager.get()).flagSource.getValue();
            boolean enableFeedbackManager;
            // A missing config counts as the feature being off.
            if (smartNotificationConfig != null) {
                enableFeedbackManager = smartNotificationConfig.enableFeedbackManager;
            } else {
                enableFeedbackManager = false;
            }
            AdvancedOrganizerHolder.DEFAULT_LOG_SOURCE.atDebug().log("enableFeedbackManager: %s", enableFeedbackManager);
            if (enableFeedbackManager) {
                // Any one of these three keys is enough. Other keys in the list do not affect this
                // decision.
                if (adjustmentsList.contains("notification_rules") || adjustmentsList.contains(AdjustmentKeys.KEY_IMPORTANCE) || adjustmentsList.contains(AdjustmentKeys.KEY_TYPE)) {
                    shouldUseCommonFeedbackFlow = true;
                }
            }
        }

        boolean shouldUseFullContentSuggestionFeedbackFlow = false;

        // This decision is independent of the one above. It depends only on the config flag and on
        // the list containing either suggestion marker.
        if (adjustmentsList == null || adjustmentsList.isEmpty()) {
            shouldUseFullContentSuggestionFeedbackFlow = false;
        } else if (((IntelligenceConfig) configProvider.getValue()).enablePixelSpoonSuggestionsInSmartSuggestions) {
            if (adjustmentsList.contains("key_contextual_actions") || adjustmentsList.contains("key_text_replies")) {
                shouldUseFullContentSuggestionFeedbackFlow = true;
            } else {
                shouldUseFullContentSuggestionFeedbackFlow = false;
            }
        } else {
            shouldUseFullContentSuggestionFeedbackFlow = false;
        }

        // In both flows, the extra name for the adjustments list doubles as the feedback type
        // passed to getComponentFor, and the full list is forwarded.
        if (shouldUseCommonFeedbackFlow || shouldUseFullContentSuggestionFeedbackFlow) {
            logger.atDebug().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 114, "FeedbackTrampolineActivity.java").log("Redirect to common feedback flow");
            launchFeedbackActivity(/* feedbackType= */ "android.service.notification.extra.NOTIFICATION_ADJUSTMENTS", adjustmentsList, adjustment, sbnKey);
        } else {
            if (adjustment != null) {
                // On the single-adjustment path no list is forwarded. As a result, no suggestion
                // or session-factory entries are built, and the empty-dialog check in
                // launchFeedbackActivity is skipped, so the dialog launches with only its fixed
                // texts.
                launchFeedbackActivity(/* feedbackType= */ adjustment, /* adjustmentsList= */ null, adjustment, sbnKey);
            } else {
                logger.atDebug().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 119, "FeedbackTrampolineActivity.java").log("No adjustment or adjustmentsList found in the intent, using KEY_TYPE for adjustmentsList");

                // This is reached whenever adjustment is null and neither flow applied. That
                // includes a non-empty adjustments list that matched neither flow: that list is
                // dropped and replaced by a single KEY_TYPE entry, and the adjustment extra is
                // sent as null.
                launchFeedbackActivity(/* feedbackType= */ "android.service.notification.extra.NOTIFICATION_ADJUSTMENTS", /* adjustmentsList= */ SetFactory.listOf(new String[]{AdjustmentKeys.KEY_TYPE}), /* adjustment= */ null, sbnKey);
            }
        }


        logger.atInfo().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "onCreate", 129, "FeedbackTrampolineActivity.java").log("FeedbackTrampolineActivity finish.");
        // The trampoline always finishes in onCreate, whether or not a feedback activity was
        // started.
        finish();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Finishing again on every resume keeps the trampoline from staying on screen if it is
        // ever resumed.
        finish();
    }

    /**
     * Launches the feedback activity for a given feedback type and adjustments list.
     *
     * @param feedbackType    The type of feedback to launch.
     * @param adjustmentsList The list of adjustments to include.
     */
    private void launchFeedbackActivity(String feedbackType, List<String> adjustmentsList, String adjustment, String sbnKey) {
        // feedbackType only selects the target component. The adjustment, sbnKey and list are what
        // travel in the intent and the dialog message.
        ComponentName componentName = feedbackActivityProvider.getComponentFor(feedbackType, this);
        // A null component ends the launch without a message to the user. onCreate still finishes
        // afterwards.
        if (componentName == null) {
            logger.atDebug().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "launchFeedbackActivity", 142, "FeedbackTrampolineActivity.java").log("No feedback activity provider found for feedbackType: %s", feedbackType);
            return;
        }

        Intent feedbackIntent = new Intent();
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they start the feedback
        // activity at the root of a fresh task, clearing any task it would otherwise join, so it
        // does not sit on top of this trampoline, which finishes right after.
        feedbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        feedbackIntent.putExtra("SENDER_SOURCE", FeedbackTrampolineActivity.class.getName());
        // adjustment may be null here and is forwarded as is.
        feedbackIntent.putExtra("android.service.notification.extra.NOTIFICATION_ADJUSTMENT", adjustment);
        feedbackIntent.putExtra("android.service.notification.extra.NOTIFICATION_KEY", sbnKey);

        if (adjustmentsList != null && !adjustmentsList.isEmpty()) {
            // The list is copied because putStringArrayListExtra takes an ArrayList, and the
            // caller may pass a list of another type, such as the one built from
            // SetFactory.listOf. An empty list is not forwarded.
            feedbackIntent.putStringArrayListExtra("android.service.notification.extra.NOTIFICATION_ADJUSTMENTS", new ArrayList<>(adjustmentsList));
        }

        ProtoBuilder dialogBuilder = (ProtoBuilder) ProtoDetailMessage.DEFAULT_INSTANCE.newBuilderForType();
        // Every direct write through dialogBuilder.message is preceded by ensureMutable(), and
        // message is re-read after each call rather than kept in a variable, since the call may
        // replace the instance the builder holds.
        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage = (ProtoDetailMessage) dialogBuilder.message;
        // Presence bits for the dialog message: alpha 0x1, beta 0x2, meta 0x4, extra 0x8, delta
        // 0x10 through mu 0x1000 in the order written below. Each field write sets its bit
        // alongside the value.
        protoDetailMessage.b |= 1;
        // sbnKey is non-null here because onCreate returns early without it.
        protoDetailMessage.c = sbnKey;

        String title = getResources().getString(R.string.feedback_dialog_title);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage2 = (ProtoDetailMessage) dialogBuilder.message;
        // getClass() throws NullPointerException on null, so each string field gets a non-null
        // value or the launch aborts with an exception.
        title.getClass();
        protoDetailMessage2.b |= 2;
        protoDetailMessage2.d = title;

        ProtoBuilder standardFeedbackBuilder = (ProtoBuilder) ProtoNamedValueMessage.DEFAULT_INSTANCE.newBuilderForType();

        String standardFeedbackName = getResources().getString(R.string.standard_feedback_name);

        standardFeedbackBuilder.ensureMutable();
        ProtoNamedValueMessage protoNamedValueMessage = (ProtoNamedValueMessage) standardFeedbackBuilder.message;
        standardFeedbackName.getClass();
        protoNamedValueMessage.b |= 1;
        protoNamedValueMessage.c = standardFeedbackName;

        String standardFeedbackValue = getResources().getString(R.string.standard_feedback_value);

        standardFeedbackBuilder.ensureMutable();
        ProtoNamedValueMessage protoNamedValueMessage2 = (ProtoNamedValueMessage) standardFeedbackBuilder.message;
        standardFeedbackValue.getClass();
        protoNamedValueMessage2.b |= 2;
        protoNamedValueMessage2.d = standardFeedbackValue;

        String standardFeedbackLabel = getResources().getString(R.string.standard_feedback_label);

        standardFeedbackBuilder.ensureMutable();
        ProtoNamedValueMessage protoNamedValueMessage3 = (ProtoNamedValueMessage) standardFeedbackBuilder.message;
        standardFeedbackLabel.getClass();
        protoNamedValueMessage3.b |= 4;
        protoNamedValueMessage3.e = standardFeedbackLabel;

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage3 = (ProtoDetailMessage) dialogBuilder.message;
        // The sub-message is built before being stored, and its presence bit 0x4 is set alongside
        // it.
        ProtoNamedValueMessage build = (ProtoNamedValueMessage) standardFeedbackBuilder.build();
        build.getClass();
        protoDetailMessage3.e = build;
        protoDetailMessage3.b |= 0x4;

        ProtoBuilder questionFeedbackBuilder = (ProtoBuilder) ProtoKeyValueMessage.DEFAULT_INSTANCE.newBuilderForType();

        String questionFeedbackKey = getResources().getString(R.string.question_feedback_key);

        questionFeedbackBuilder.ensureMutable();
        ProtoKeyValueMessage protoKeyValueMessage = (ProtoKeyValueMessage) questionFeedbackBuilder.message;
        questionFeedbackKey.getClass();
        protoKeyValueMessage.b |= 1;
        protoKeyValueMessage.c = questionFeedbackKey;

        String questionFeedbackValue = getResources().getString(R.string.question_feedback_value);

        questionFeedbackBuilder.ensureMutable();
        ProtoKeyValueMessage protoKeyValueMessage2 = (ProtoKeyValueMessage) questionFeedbackBuilder.message;
        questionFeedbackValue.getClass();
        protoKeyValueMessage2.b |= 2;
        protoKeyValueMessage2.d = questionFeedbackValue;

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage4 = (ProtoDetailMessage) dialogBuilder.message;
        // The question message is stored in extra with presence bit 0x8.
        ProtoKeyValueMessage build2 = (ProtoKeyValueMessage) questionFeedbackBuilder.build();
        build2.getClass();
        protoDetailMessage4.f = build2;
        protoDetailMessage4.b |= 0x8;

        String questionsFeedbackQuestion1 = getResources().getString(R.string.questions_feedback_question1);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage5 = (ProtoDetailMessage) dialogBuilder.message;
        questionsFeedbackQuestion1.getClass();
        protoDetailMessage5.b |= 0x10;
        protoDetailMessage5.h = questionsFeedbackQuestion1;

        String questionFeedbackQuestion2 = getResources().getString(R.string.questions_feedback_question2);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage6 = (ProtoDetailMessage) dialogBuilder.message;
        questionFeedbackQuestion2.getClass();
        protoDetailMessage6.b |= 0x20;
        protoDetailMessage6.i = questionFeedbackQuestion2;

        String questionFeedbackQuestion3 = getResources().getString(R.string.questions_feedback_question3);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage7 = (ProtoDetailMessage) dialogBuilder.message;
        questionFeedbackQuestion3.getClass();
        protoDetailMessage7.b |= 0x40;
        protoDetailMessage7.j = questionFeedbackQuestion3;

        String questionFeedbackQuestion4 = getResources().getString(R.string.questions_feedback_question4);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage8 = (ProtoDetailMessage) dialogBuilder.message;
        questionFeedbackQuestion4.getClass();
        protoDetailMessage8.b |= 0x80;
        protoDetailMessage8.k = questionFeedbackQuestion4;

        String questionsFeedbackResponse1 = getResources().getString(R.string.questions_feedback_response_1);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage9 = (ProtoDetailMessage) dialogBuilder.message;
        questionsFeedbackResponse1.getClass();
        protoDetailMessage9.b |= 0x100;
        protoDetailMessage9.l = questionsFeedbackResponse1;

        String questionFeedbackResponse2 = getResources().getString(R.string.questions_feedback_response_2);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage10 = (ProtoDetailMessage) dialogBuilder.message;
        questionFeedbackResponse2.getClass();
        protoDetailMessage10.b |= 0x200;
        protoDetailMessage10.m = questionFeedbackResponse2;

        String questionFeedbackResponse3 = getResources().getString(R.string.questions_feedback_response_3);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage11 = (ProtoDetailMessage) dialogBuilder.message;
        questionFeedbackResponse3.getClass();
        protoDetailMessage11.b |= 0x400;
        protoDetailMessage11.n = questionFeedbackResponse3;

        String questionFeedbackResponse4 = getResources().getString(R.string.questions_feedback_response_4);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage12 = (ProtoDetailMessage) dialogBuilder.message;
        questionFeedbackResponse4.getClass();
        protoDetailMessage12.b |= 0x800;
        protoDetailMessage12.o = questionFeedbackResponse4;

        String questionFeedbackResponse5 = getResources().getString(R.string.questions_feedback_response_5);

        dialogBuilder.ensureMutable();
        ProtoDetailMessage protoDetailMessage13 = (ProtoDetailMessage) dialogBuilder.message;
        questionFeedbackResponse5.getClass();
        protoDetailMessage13.b |= 0x1000;
        protoDetailMessage13.p = questionFeedbackResponse5;

        final List<String> textReplies = extractValuesAfterKey(adjustmentsList, "key_text_replies");
        final List<String> contextualActions = extractValuesAfterKey(adjustmentsList, "key_contextual_actions");

        // With this flag on, one entry is added per extracted suggestion: text replies first, then
        // contextual actions.
        if (((IntelligenceConfig) configProvider.getValue()).enablePixelSpoonSuggestionsFeedback) {
            logger.atDebug().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "launchFeedbackActivity", 213, "FeedbackTrampolineActivity.java").log("Building full content suggestion feedback entries...");
            // When the flag is on but no value follows either marker, no suggestion entry is added
            // at all, unlike the placeholder path below.
            if (!textReplies.isEmpty() || !contextualActions.isEmpty()) {
                // Adds actual suggestions to the dialog builder if NAS returns suggestions for given notification item.
                for (String textReply : textReplies) {
                    dialogBuilder.addRequest(createFeedbackEntityData(textReply, SuggestionType.TEXT_REPLY));
                }

                for (String contextualAction : contextualActions) {
                    dialogBuilder.addRequest(createFeedbackEntityData(contextualAction, SuggestionType.CONTEXTUAL_ACTION));
                }
            }
        } else {
            logger.atDebug().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "launchFeedbackActivity", 227, "FeedbackTrampolineActivity.java").log("Building empty content suggestion feedback entries...");
            // With the flag off, at most one placeholder entry is added, however many suggestions
            // the list holds. It uses an empty id and the TEXT_REPLY type.
            if (adjustmentsList != null && (adjustmentsList.contains("key_contextual_actions") || adjustmentsList.contains("key_text_replies"))) {
                // Adding a generic feedback entity data when suggestions are empty for feedback purpose.
                dialogBuilder.addRequest(createFeedbackEntityData(null, SuggestionType.TEXT_REPLY));
            }
        }

        // Adjustments are kept only if they pass the predicate over feedbackTypeMap. They are then
        // mapped through the same map and collected as session-factory holders. A null or empty
        // list yields no factories.
        ImmutableList feedbackSessionFactories = (adjustmentsList == null || adjustmentsList.isEmpty()) ?
                ImmutableList.of() :
                (ImmutableList) adjustmentsList.stream().filter(new SwitchPredicate(feedbackTypeMap, 0))
                        .map(new FunctionDispatcher(feedbackTypeMap, 5))
                        .filter(new PredicateDispatcher(3))
                        .filter(new PredicateDispatcher(4))
                        .map(new DispatchFunction(20))
                        .collect(ImmutableList.toImmutableList());

        // Factory entries are appended after the suggestion entries. Each factory receives this
        // activity and sbnKey.
        Iterator iterator = feedbackSessionFactories.iterator();
        while (iterator.hasNext()) {
            FeedbackSessionFactory factory = (FeedbackSessionFactory) ((LazyValue) iterator.next()).get();
            dialogBuilder.addRequest(factory.create(this, sbnKey));
        }

        // The empty check runs only when a list was passed. With a null list the dialog is
        // launched even if it holds no feedback entries.
        if (adjustmentsList != null && ((ProtoDetailMessage) dialogBuilder.message).g.size() == 0) {
            logger.atWarning().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "launchFeedbackActivity", 240, "FeedbackTrampolineActivity.java").log("No feedback entities added to the dialog builder. Not launching feedback activity.");
            return; // Do not launch the activity if no feedback entities are added.
        }

        // The whole dialog is sent as serialized bytes under "multi_feedback_dialog_data_proto".
        // The receiving activity must parse it as ProtoDetailMessage.
        feedbackIntent.putExtra("multi_feedback_dialog_data_proto", ((ProtoDetailMessage) dialogBuilder.build()).toByteArray());
        feedbackIntent.setComponent(componentName);

        // A missing target activity is logged, not rethrown. onCreate still finishes, so the user
        // is left with no visible result.
        try {
            startActivity(feedbackIntent);
            logger.atInfo().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "launchFeedbackActivity", 252, "FeedbackTrampolineActivity.java").log("Feedback activity started.");
        } catch (ActivityNotFoundException e) {
            logger.atWarning().withCause(e).withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "launchFeedbackActivity", 254, "FeedbackTrampolineActivity.java").log("Failed to start feedback activity.");
        }
    }

    /**
     * Collects the element that follows each occurrence of marker in a flat list of marker/value
     * pairs. For ["key_text_replies", "Hi", "key_contextual_actions", "Call", "key_text_replies",
     * "OK"] and marker "key_text_replies", it returns ["Hi", "OK"]. A marker in the last position
     * contributes nothing and a null value is dropped. A null or empty list gives an empty list,
     * never null.
     */
    private static List<String> extractValuesAfterKey(List<String> proto, String marker) {
        List<String> values = new ArrayList<>();
        if (proto == null || proto.isEmpty()) {
            return values;
        }

        for (int i = 0; i < proto.size(); i++) {
            // The scan advances one element at a time, not in pairs, so a value equal to the
            // marker is also read as a marker. ["key_text_replies", "key_text_replies", "x"]
            // yields ["key_text_replies", "x"]. Each element tested here must be non-null, because
            // equals is called on it.
            if (proto.get(i).equals(marker) && (i + 1) < proto.size()) {
                String nextValue = proto.get(i + 1);
                if (nextValue != null) {
                    values.add(nextValue);
                }
            }
        }

        return values;
    }

    /**
     * Builds one feedback entry for a suggestion. A non-null id is stored as both id and
     * description. A null id stores "" as id and leaves description unset. The entry always
     * carries two reason groups: requested (standard, interruptive, noisy, unrelated, all with
     * mode THREE) and response (send autoreply, not relevant, missing info, too long, something
     * else, disposition, all with mode FOUR). The order of the addCount calls sets the order of
     * count entries in each group.
     */
    private ProtoRequestMessage createFeedbackEntityData(String id, int type) {
        ProtoBuilder builder = (ProtoBuilder) ProtoRequestMessage.DEFAULT_INSTANCE.newBuilderForType();

        builder.ensureMutable();
        ProtoRequestMessage protoRequestMessage = (ProtoRequestMessage) builder.message;
        protoRequestMessage.d = SuggestionType.toIndex(type);
        // payloadCase has to be written together with payload. 1 is the case used here for the
        // suggestion-type index, and the stored value is SuggestionType.toIndex(type), not the raw
        // constant.
        protoRequestMessage.c = 1;

        String contentSuggestionType = getResources().getString(R.string.feedback_type_content_suggestion);

        builder.ensureMutable();
        ProtoRequestMessage protoRequestMessage2 = (ProtoRequestMessage) builder.message;
        contentSuggestionType.getClass();
        // Presence bits for this message: id 0x1, type 0x2, description 0x4, request 0x8, response
        // 0x10. Each field write sets its bit in the same step.
        protoRequestMessage2.b |= 2;
        protoRequestMessage2.f = contentSuggestionType;

        if (id != null) {
            builder.ensureMutable();
            ProtoRequestMessage protoRequestMessage3 = (ProtoRequestMessage) builder.message;
            protoRequestMessage3.b |= 1;
            protoRequestMessage3.e = id;

            builder.ensureMutable();
            ProtoRequestMessage protoRequestMessage4 = (ProtoRequestMessage) builder.message;
            protoRequestMessage4.b |= 0x4;
            protoRequestMessage4.g = id;
        } else {
            builder.ensureMutable();
            ProtoRequestMessage protoRequestMessage3 = (ProtoRequestMessage) builder.message;
            protoRequestMessage3.b |= 1;
            protoRequestMessage3.e = "";

            logger.atDebug().withLogSite("com/google/android/apps/miphone/nas/intelligence/common/feedback/FeedbackTrampolineActivity", "createFeedbackEntityData", 328, "FeedbackTrampolineActivity.java").log("skip adding label to feedback entity data.");
        }

        ProtoBuilder requestedFeedbackBuilder = (ProtoBuilder) ProtoValuesMessage.DEFAULT_INSTANCE.newBuilderForType();

        String feedbackName = getResources().getString(R.string.content_suggestion_feedback_name);

        requestedFeedbackBuilder.ensureMutable();
        ProtoValuesMessage protoValuesMessage = (ProtoValuesMessage) requestedFeedbackBuilder.message;
        feedbackName.getClass();
        protoValuesMessage.b |= 1;
        protoValuesMessage.c = feedbackName;

        ProtoBuilder standardFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String standardFeedbackKey = getResources().getString(R.string.standard_feedback_key);
        // All four requested reasons use mode THREE. Their counts come from the
        // RequestedFeedbackReason index of each reason.
        int standardFeedbackMode = StatusCode.THREE;
        int standardFeedbackCount = RequestedFeedbackReason.toIndex(RequestedFeedbackReason.STANDARD);

        standardFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage = (ProtoCountMessage) standardFeedbackBuilder.message;
        standardFeedbackKey.getClass();
        // Presence bits for each count entry: key 0x1, mode 0x2, count 0x4. All ten reason entries
        // below repeat these three steps on their own builder.
        protoCountMessage.b |= 0x1;
        protoCountMessage.c = standardFeedbackKey;
        standardFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage2 = (ProtoCountMessage) standardFeedbackBuilder.message;
        protoCountMessage2.d = StatusCode.toIndex(standardFeedbackMode);
        protoCountMessage2.b |= 0x2;
        standardFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage3 = (ProtoCountMessage) standardFeedbackBuilder.message;
        protoCountMessage3.b |= 0x4;
        protoCountMessage3.e = standardFeedbackCount;
        requestedFeedbackBuilder.addCount((ProtoCountMessage) standardFeedbackBuilder.build());

        ProtoBuilder interruptiveFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String interruptiveFeedbackKey = getResources().getString(R.string.interruptive_feedback_key);
        int interruptiveFeedbackMode = StatusCode.THREE;
        int interruptiveFeedbackCount = RequestedFeedbackReason.toIndex(RequestedFeedbackReason.INTERRUPTIVE);

        interruptiveFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage4 = (ProtoCountMessage) interruptiveFeedbackBuilder.message;
        interruptiveFeedbackKey.getClass();
        protoCountMessage4.b |= 0x1;
        protoCountMessage4.c = interruptiveFeedbackKey;
        interruptiveFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage5 = (ProtoCountMessage) interruptiveFeedbackBuilder.message;
        protoCountMessage5.d = StatusCode.toIndex(interruptiveFeedbackMode);
        protoCountMessage5.b |= 0x2;
        interruptiveFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage6 = (ProtoCountMessage) interruptiveFeedbackBuilder.message;
        protoCountMessage6.b |= 0x4;
        protoCountMessage6.e = interruptiveFeedbackCount;
        requestedFeedbackBuilder.addCount((ProtoCountMessage) interruptiveFeedbackBuilder.build());

        ProtoBuilder noisyFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String noisyFeedbackKey = getResources().getString(R.string.noisy_feedback_key);
        int noisyFeedbackMode = StatusCode.THREE;
        int noisyFeedbackCount = RequestedFeedbackReason.toIndex(RequestedFeedbackReason.NOISY);

        noisyFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage7 = (ProtoCountMessage) noisyFeedbackBuilder.message;
        noisyFeedbackKey.getClass();
        protoCountMessage7.b |= 0x1;
        protoCountMessage7.c = noisyFeedbackKey;
        noisyFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage8 = (ProtoCountMessage) noisyFeedbackBuilder.message;
        protoCountMessage8.d = StatusCode.toIndex(noisyFeedbackMode);
        protoCountMessage8.b |= 0x2;
        noisyFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage9 = (ProtoCountMessage) noisyFeedbackBuilder.message;
        protoCountMessage9.b |= 0x4;
        protoCountMessage9.e = noisyFeedbackCount;
        requestedFeedbackBuilder.addCount((ProtoCountMessage) noisyFeedbackBuilder.build());

        ProtoBuilder unrelatedFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String unrelatedFeedbackKey = getResources().getString(R.string.unrelated_feedback_key);
        int unrelatedFeedbackMode = StatusCode.THREE;
        int unrelatedFeedbackCount = RequestedFeedbackReason.toIndex(RequestedFeedbackReason.UNRELATED);

        unrelatedFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage10 = (ProtoCountMessage) unrelatedFeedbackBuilder.message;
        unrelatedFeedbackKey.getClass();
        protoCountMessage10.b |= 0x1;
        protoCountMessage10.c = unrelatedFeedbackKey;
        unrelatedFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage11 = (ProtoCountMessage) unrelatedFeedbackBuilder.message;
        protoCountMessage11.d = StatusCode.toIndex(unrelatedFeedbackMode);
        protoCountMessage11.b |= 0x2;
        unrelatedFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage12 = (ProtoCountMessage) unrelatedFeedbackBuilder.message;
        protoCountMessage12.b |= 0x4;
        protoCountMessage12.e = unrelatedFeedbackCount;
        requestedFeedbackBuilder.addCount((ProtoCountMessage) unrelatedFeedbackBuilder.build());

        String requestedFeedbackCategory = getResources().getString(R.string.feedback_category_requested);

        requestedFeedbackBuilder.ensureMutable();
        ProtoValuesMessage protoValuesMessage2 = (ProtoValuesMessage) requestedFeedbackBuilder.message;
        requestedFeedbackCategory.getClass();
        protoValuesMessage2.b |= 2;
        protoValuesMessage2.e = requestedFeedbackCategory;

        // The requested group is stored in request with bit 0x8 only after all four reasons have
        // been added.
        builder.ensureMutable();
        ProtoRequestMessage protoRequestMessage5 = (ProtoRequestMessage) builder.message;
        ProtoValuesMessage build3 = (ProtoValuesMessage) requestedFeedbackBuilder.build();
        build3.getClass();
        protoRequestMessage5.h = build3;
        protoRequestMessage5.b |= 0x8;

        ProtoBuilder responseFeedbackBuilder = (ProtoBuilder) ProtoValuesMessage.DEFAULT_INSTANCE.newBuilderForType();

        String responseFeedbackName = getResources().getString(R.string.feedback_name_response);

        responseFeedbackBuilder.ensureMutable();
        ProtoValuesMessage protoValuesMessage3 = (ProtoValuesMessage) responseFeedbackBuilder.message;
        responseFeedbackName.getClass();
        protoValuesMessage3.b |= 1;
        protoValuesMessage3.c = responseFeedbackName;

        ProtoBuilder sendAutoReplyFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String sendAutoReplyFeedbackKey = getResources().getString(R.string.send_autoreply_feedback_key);
        // All six response reasons use mode FOUR. Their counts come from the
        // ResponseFeedbackReason index of each reason.
        int sendAutoReplyFeedbackMode = StatusCode.FOUR;
        int sendAutoReplyFeedbackCount = ResponseFeedbackReason.toIndex(ResponseFeedbackReason.SEND_AUTOREPLY);

        sendAutoReplyFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage13 = (ProtoCountMessage) sendAutoReplyFeedbackBuilder.message;
        sendAutoReplyFeedbackKey.getClass();
        protoCountMessage13.b |= 0x1;
        protoCountMessage13.c = sendAutoReplyFeedbackKey;
        sendAutoReplyFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage14 = (ProtoCountMessage) sendAutoReplyFeedbackBuilder.message;
        protoCountMessage14.d = StatusCode.toIndex(sendAutoReplyFeedbackMode);
        protoCountMessage14.b |= 0x2;
        sendAutoReplyFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage15 = (ProtoCountMessage) sendAutoReplyFeedbackBuilder.message;
        protoCountMessage15.b |= 0x4;
        protoCountMessage15.e = sendAutoReplyFeedbackCount;
        responseFeedbackBuilder.addCount((ProtoCountMessage) sendAutoReplyFeedbackBuilder.build());

        ProtoBuilder notRelevantFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String notRelevantFeedbackKey = getResources().getString(R.string.not_relevant_feedback_key);
        int notRelevantFeedbackMode = StatusCode.FOUR;
        int notRelevantFeedbackCount = ResponseFeedbackReason.toIndex(ResponseFeedbackReason.NOT_RELEVANT);

        notRelevantFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage16 = (ProtoCountMessage) notRelevantFeedbackBuilder.message;
        notRelevantFeedbackKey.getClass();
        protoCountMessage16.b |= 0x1;
        protoCountMessage16.c = notRelevantFeedbackKey;
        notRelevantFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage17 = (ProtoCountMessage) notRelevantFeedbackBuilder.message;
        protoCountMessage17.d = StatusCode.toIndex(notRelevantFeedbackMode);
        protoCountMessage17.b |= 0x2;
        notRelevantFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage18 = (ProtoCountMessage) notRelevantFeedbackBuilder.message;
        protoCountMessage18.b |= 0x4;
        protoCountMessage18.e = notRelevantFeedbackCount;
        responseFeedbackBuilder.addCount((ProtoCountMessage) notRelevantFeedbackBuilder.build());

        ProtoBuilder missingInfoFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String missingInfoFeedbackKey = getResources().getString(R.string.missing_info_feedback_key);
        int missingInfoFeedbackMode = StatusCode.FOUR;
        int missingInfoFeedbackCount = ResponseFeedbackReason.toIndex(ResponseFeedbackReason.MISSING_INFO);

        missingInfoFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage19 = (ProtoCountMessage) missingInfoFeedbackBuilder.message;
        missingInfoFeedbackKey.getClass();
        protoCountMessage19.b |= 0x1;
        protoCountMessage19.c = missingInfoFeedbackKey;
        missingInfoFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage20 = (ProtoCountMessage) missingInfoFeedbackBuilder.message;
        protoCountMessage20.d = StatusCode.toIndex(missingInfoFeedbackMode);
        protoCountMessage20.b |= 0x2;
        missingInfoFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage21 = (ProtoCountMessage) missingInfoFeedbackBuilder.message;
        protoCountMessage21.b |= 0x4;
        protoCountMessage21.e = missingInfoFeedbackCount;
        responseFeedbackBuilder.addCount((ProtoCountMessage) missingInfoFeedbackBuilder.build());

        ProtoBuilder tooLongFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String tooLongFeedbackKey = getResources().getString(R.string.too_long_feedback_key);
        int tooLongFeedbackMode = StatusCode.FOUR;
        int tooLongFeedbackCount = ResponseFeedbackReason.toIndex(ResponseFeedbackReason.TOO_LONG);

        tooLongFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage22 = (ProtoCountMessage) tooLongFeedbackBuilder.message;
        tooLongFeedbackKey.getClass();
        protoCountMessage22.b |= 0x1;
        protoCountMessage22.c = tooLongFeedbackKey;
        tooLongFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage23 = (ProtoCountMessage) tooLongFeedbackBuilder.message;
        protoCountMessage23.d = StatusCode.toIndex(tooLongFeedbackMode);
        protoCountMessage23.b |= 0x2;
        tooLongFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage24 = (ProtoCountMessage) tooLongFeedbackBuilder.message;
        protoCountMessage24.b |= 0x4;
        protoCountMessage24.e = tooLongFeedbackCount;
        responseFeedbackBuilder.addCount((ProtoCountMessage) tooLongFeedbackBuilder.build());

        ProtoBuilder somethingElseFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String somethingElseFeedbackKey = getResources().getString(R.string.something_else_feedback_key);
        int somethingElseFeedbackMode = StatusCode.FOUR;
        int somethingElseFeedbackCount = ResponseFeedbackReason.toIndex(ResponseFeedbackReason.SOMETHING_ELSE);

        somethingElseFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage25 = (ProtoCountMessage) somethingElseFeedbackBuilder.message;
        somethingElseFeedbackKey.getClass();
        protoCountMessage25.b |= 0x1;
        protoCountMessage25.c = somethingElseFeedbackKey;
        somethingElseFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage26 = (ProtoCountMessage) somethingElseFeedbackBuilder.message;
        protoCountMessage26.d = StatusCode.toIndex(somethingElseFeedbackMode);
        protoCountMessage26.b |= 0x2;
        somethingElseFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage27 = (ProtoCountMessage) somethingElseFeedbackBuilder.message;
        protoCountMessage27.b |= 0x4;
        protoCountMessage27.e = somethingElseFeedbackCount;
        responseFeedbackBuilder.addCount((ProtoCountMessage) somethingElseFeedbackBuilder.build());

        ProtoBuilder dispositionFeedbackBuilder = (ProtoBuilder) ProtoCountMessage.DEFAULT_INSTANCE.newBuilderForType();

        String dispositionFeedbackKey = getResources().getString(R.string.disposition_feedback_key);
        int dispositionFeedbackMode = StatusCode.FOUR;
        int dispositionFeedbackCount = ResponseFeedbackReason.toIndex(ResponseFeedbackReason.DISPOSITION);

        dispositionFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage28 = (ProtoCountMessage) dispositionFeedbackBuilder.message;
        dispositionFeedbackKey.getClass();
        protoCountMessage28.b |= 0x1;
        protoCountMessage28.c = dispositionFeedbackKey;
        dispositionFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage29 = (ProtoCountMessage) dispositionFeedbackBuilder.message;
        protoCountMessage29.d = StatusCode.toIndex(dispositionFeedbackMode);
        protoCountMessage29.b |= 0x2;
        dispositionFeedbackBuilder.ensureMutable();
        ProtoCountMessage protoCountMessage30 = (ProtoCountMessage) dispositionFeedbackBuilder.message;
        protoCountMessage30.b |= 0x4;
        protoCountMessage30.e = dispositionFeedbackCount;
        responseFeedbackBuilder.addCount((ProtoCountMessage) dispositionFeedbackBuilder.build());

        String responseFeedbackCategory = getResources().getString(R.string.feedback_category_requested);

        responseFeedbackBuilder.ensureMutable();
        ProtoValuesMessage protoValuesMessage4 = (ProtoValuesMessage) responseFeedbackBuilder.message;
        responseFeedbackCategory.getClass();
        protoValuesMessage4.b |= 0x2;
        protoValuesMessage4.e = responseFeedbackCategory;

        // The response group is stored in response with bit 0x10 only after all six reasons have
        // been added.
        builder.ensureMutable();
        ProtoRequestMessage protoRequestMessage7 = (ProtoRequestMessage) builder.message;
        ProtoValuesMessage build6 = (ProtoValuesMessage) responseFeedbackBuilder.build();
        build6.getClass();
        protoRequestMessage7.i = build6;
        protoRequestMessage7.b |= 0x10;

        return (ProtoRequestMessage) builder.build();
    }
}
