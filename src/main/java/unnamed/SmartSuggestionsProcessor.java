/*
 * Serves as the assistant listener for smart suggestions. Each enqueued notification is counted in
 * pendingCount under lock and handed to the executor as an OtpCheckTask. Invoked actions and sent
 * replies reach the executor as DeferredCalls. generateSuggestions asks a classification session
 * from SmartActionsHelper for conversation actions built from the notification's last messages,
 * registers the outcome with that helper, and returns the actions and replies under adjustment
 * keys. Connecting the listener gives the AdjustmentPoster its bridge and starts the SMS default
 * package monitor; disconnecting clears the bridge and stops the monitor.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationRule;
import android.app.Person;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.UserHandle;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.ConversationAction;
import android.view.textclassifier.ConversationActions;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The smart suggestions of the assistant: each enqueued notification is checked for a one-time code
 * (OtpCheckTask, on the executor), and gets the contextual actions and replies the text classifier
 * suggests for its conversation, posted as adjustments. Actions invoked and replies sent go to the
 * SmartActionsHelper sessions.
 */
public final class SmartSuggestionsProcessor implements AssistantListener, NotificationCallbacks {
    public static final ClassLogger LOGGER = GoogleLogger.forInjectedClassName("SmartSuggestionsProcessor");

    /**
     * Supplies the settings and the classification manager to generateSuggestions, and receives
     * each registered result and each removal by key.
     */
    public final SmartActionsHelper state;
    /** Its value is a DataFileMetadata; enableTextGrammar turns the OTP check on. */
    public final FlagSource textGrammarConfig;
    /**
     * Receives logged events, and is started and stopped with the listener connection.
     */
    public final SmsDefaultPackageMonitor smsHelper;
    public final TextClassifier textClassifier;
    /**
     * Its bridge is set while the listener is connected and null after a disconnect.
     */
    public final AdjustmentPoster listener = new AdjustmentPoster();
    public final ActionProvider suggestionsProvider;
    /**
     * Monitor object for pendingCount.
     */
    public final Object lock = new Object();
    /** OtpCheckTasks handed to the executor and not finished yet; guarded by lock. */
    public int pendingCount;
    /**
     * Runs each OtpCheckTask and DeferredCall this processor creates.
     */
    private final Executor executor;

    public SmartSuggestionsProcessor(Context context, SmartActionsHelper state, FlagSource textGrammarConfig,
            SmsDefaultPackageMonitor smsHelper, ActionProvider suggestionsProvider, Executor executor) {
        this.state = state;
        this.textGrammarConfig = textGrammarConfig;
        this.smsHelper = smsHelper;
        this.suggestionsProvider = suggestionsProvider;
        this.executor = executor;
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        // The field is null when the context offers no TextClassificationManager service.
        this.textClassifier = manager != null ? manager.getTextClassifier() : null;
    }

    /**
     * Passes the event straight to smsHelper; nothing is logged here.
     */
    public void logEvent(SmartSuggestionsEvent event) {
        smsHelper.recordEvent(event);
    }

    /**
     * Builds an adjustment for the notification's package, key and user, with the given signals
     * and an empty explanation.
     */
    public Adjustment buildAdjustment(StatusBarNotification sbn, Bundle signals) {
        return new Adjustment(sbn.getPackageName(), sbn.getKey(), signals, "", sbn.getUser());
    }

    /**
     * The contextual actions (Adjustment.KEY_CONTEXTUAL_ACTIONS) and replies
     * (Adjustment.KEY_TEXT_REPLIES) suggested for the notification's messages; extras go to the
     * classifier with the request. Empty when nothing is suggested.
     */
    public Bundle generateSuggestions(StatusBarNotification sbn, Bundle extras) {
        // Every early exit returns this same empty bundle, so callers get a bundle and never null.
        Bundle suggestions = new Bundle();
        SmartSuggestionConfig config = state.settings;
        // With both features off, no messages are extracted and the classifier is never called.
        if (!config.shouldGenerateActions() && !config.shouldGenerateReplies()) {
            return suggestions;
        }
        List<ConversationActions.Message> messages =
                extractMessages(sbn.getNotification(), config.getMaxMessagesToExtract());
        // There are no suggestions and no result is registered with state when there are no
        // messages (for example, no MessagingStyle messages and no text) or when there is no
        // classification manager.
        if (messages.isEmpty() || state.classificationManager == null) {
            return suggestions;
        }
        // Each call makes a fresh session from a context built from the notification; the session
        // is handed to state along with the result.
        TextClassifier session = state.classificationManager.createTextClassificationSession(
                SmartActionsHelper.createClassificationContext(sbn));
        ConversationActions result = session.suggestConversationActions(
                new ConversationActions.Request.Builder(messages)
                        .setMaxSuggestions(config.getMaxSuggestions())
                        .setHints(SmartActionsHelper.notificationType)
                        .setExtras(extras)
                        .build());
        ArrayList<Notification.Action> actions = new ArrayList<>();
        ArrayList<CharSequence> replies = new ArrayList<>();
        // Keyed by reply text, so two suggestions with the same text keep only the later score,
        // while replies keeps both entries.
        Map<CharSequence, Float> replyScores = new HashMap<>();
        // Text replies are kept only when replies are on and text is present. Any other type
        // becomes a Notification.Action through state.createAction, but only when actions are on
        // and the suggestion carries an action.
        for (ConversationAction action : result.getConversationActions()) {
            if (ConversationAction.TYPE_TEXT_REPLY.equals(action.getType())) {
                if (config.shouldGenerateReplies() && action.getTextReply() != null) {
                    replies.add(action.getTextReply());
                    replyScores.put(action.getTextReply(), action.getConfidenceScore());
                }
            } else if (config.shouldGenerateActions() && action.getAction() != null) {
                actions.add(state.createAction(action.getAction(), action.getType(),
                        action.getConfidenceScore()));
            }
        }
        // The result is registered even when both lists come out empty, together with all
        // classifier suggestions, including those filtered out above.
        state.onNotificationPosted(result.getId(), replyScores, sbn,
                result.getConversationActions(), actions, replies, session);
        // A key is added only when its list has entries, so with no usable suggestions the bundle
        // stays empty.
        if (!actions.isEmpty()) {
            suggestions.putParcelableArrayList(Adjustment.KEY_CONTEXTUAL_ACTIONS, actions);
        }
        if (!replies.isEmpty()) {
            suggestions.putCharSequenceArrayList(Adjustment.KEY_TEXT_REPLIES, replies);
        }
        return suggestions;
    }

    /** The last messages of a messaging notification, else its text as one message. */
    private static List<ConversationActions.Message> extractMessages(Notification notification, int max) {
        List<ConversationActions.Message> messages = new ArrayList<>();
        Bundle extras = notification.extras;
        Parcelable[] styleMessages = extras.getParcelableArray(Notification.EXTRA_MESSAGES, Parcelable.class);
        if (styleMessages != null && styleMessages.length > 0) {
            List<Notification.MessagingStyle.Message> all =
                    Notification.MessagingStyle.Message.getMessagesFromBundleArray(styleMessages);
            // Keeps the last max messages. With 7 messages and max 5, i runs from 2 to 6; with max
            // 0, i starts at the size and nothing is added. Skipped null-text messages still use
            // up the window.
            for (int i = Math.max(0, all.size() - max); i < all.size(); i++) {
                Notification.MessagingStyle.Message message = all.get(i);
                if (message.getText() == null) {
                    continue;
                }
                // A message without a sender, or from the style's user, is the user's own.
                Person sender = message.getSenderPerson();
                // Read again for each message. When it is null, only messages without a sender
                // count as the user's own.
                Person user = extras.getParcelable(Notification.EXTRA_MESSAGING_PERSON, Person.class);
                messages.add(new ConversationActions.Message.Builder(sender == null
                                || (user != null && SmartActionsHelper.personsEqual(sender, user))
                                ? ConversationActions.Message.PERSON_USER_SELF : sender)
                        .setText(message.getText())
                        .build());
            }
            // Returns here even if every message lacked text, so a messaging notification never
            // falls back to its plain text.
            return messages;
        }
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // The fallback also honours max: a max of 0 or less yields no message. The text is
        // attributed to others, not to the user.
        if (text != null && text.length() > 0 && max > 0) {
            messages.add(new ConversationActions.Message.Builder(
                    ConversationActions.Message.PERSON_USER_OTHERS).setText(text).build());
        }
        return messages;
    }

    @Override
    public Bundle onNotificationEnqueued(StatusBarNotification sbn, NotificationChannel channel,
            NotificationListenerService.RankingMap rankingMap) {
        // Counted under lock before the task is handed to the executor, so the count already
        // includes the task when it starts.
        synchronized (lock) {
            pendingCount++;
        }
        // The task gets the enqueue time taken here, not the time it runs.
        executor.execute(new OtpCheckTask(this, sbn, System.currentTimeMillis()));
        // Its suggestions reach the platform later, as an adjustment of their own.
        return new Bundle();
    }

    @Override
    public void onActionInvoked(String key, Notification.Action action, int source) {
        // The last argument tells the deferred call which callback it stands for: 0 for an invoked
        // action, 1 for a sent reply.
        executor.execute(new DeferredCall(this, key, action, source, 0));
    }

    @Override
    public void onSuggestedReplySent(String key, CharSequence reply, int source) {
        executor.execute(new DeferredCall(this, key, reply, source, 1));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, int reason) {
        // Lets state drop what it keeps for this key.
        state.onNotificationRemoved(sbn.getKey());
    }

    @Override
    public void onListenerConnected(NotificationAssistantBridge bridge) {
        // The bridge is set before the monitor starts; a disconnect undoes both in the same order.
        listener.setBridge(bridge);
        smsHelper.start();
    }

    @Override
    public void onListenerDisconnected() {
        listener.setBridge(null);
        smsHelper.stop();
    }

    /**
     * The remaining callbacks do nothing in this processor.
     */
    @Override public void onNotificationExpansionChanged(String key, boolean isUserAction, boolean isExpanded) {}
    @Override public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {}
    @Override public void onCreate() {}
    @Override public void onDestroy() {}
    @Override public void onPanelHidden() {}
    @Override public void onPanelRevealed(int items) {}
    @Override public void onInterruptionFilterChanged(int ruleId) {}
    @Override public void onRuleAdded(NotificationRule rule) {}
    @Override public void onRuleRemoved(NotificationRule rule) {}
    @Override public void onNotificationClicked(String key) {}
    @Override public void onNotificationDirectReplied(String key) {}
    @Override public void onSuggestionsUpdated(List adjustments) {}
    @Override public void onNotificationsPosted(List keys) {}
    @Override public void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {}
    @Override public void onNotificationSnoozedUntilContext(StatusBarNotification sbn, String snoozeCriterionId) {}
}
