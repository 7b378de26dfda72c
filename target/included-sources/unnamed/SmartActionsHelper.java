package unnamed;

import android.app.Notification;
import android.app.Person;
import android.app.RemoteAction;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;
import android.view.textclassifier.ConversationActions;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextClassifierEvent;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

/**
 * Keeps one classification session per notification key in an LRU cache, so that later action,
 * reply and removal callbacks can log events against the same conversation.
 */
public final class SmartActionsHelper {
    public static final ImmutableList notificationType = ImmutableList.of("notification");
    /**
     * A result with no value and an empty list of conversation actions.
     */
    public static final SuggestionResult emptyResult = new SuggestionResult(Optional.empty(), new ConversationActions(ImmutableList.of(), null));
    public final LruCache cache;
    public final Context context;
    public final TextClassificationManager classificationManager;
    public final SmartSuggestionConfig settings;

    public SmartActionsHelper(Context context, SmartSuggestionConfig settings) {
        super();
        this.cache = new ResultCache();
        this.context = context;
        this.classificationManager = context.getSystemService(TextClassificationManager.class);
        this.settings = settings;
    }

    public static TextClassificationContext createClassificationContext(StatusBarNotification statusBarNotification) {
        return new TextClassificationContext.Builder(statusBarNotification.getPackageName(), "notification").build();
    }

    /**
     * Both persons must be non-null. Names are compared with TextUtils.equals, so two null names
     * count as equal.
     */
    public static boolean personsEqual(Person person, Person person2) {
        return Objects.equals(person.getKey(), person2.getKey()) && TextUtils.equals(person.getName(), person2.getName()) && Objects.equals(person.getUri(), person2.getUri());
    }

    /**
     * When the remote action asks not to show its icon, the bundled conversational icon is used
     * instead. The "action_type" extra set here is what onActionInvoked reads back.
     */
    public final Notification.Action createAction(RemoteAction remoteAction, String s, float n) {
        Icon icon;
        if (remoteAction.shouldShowIcon()) {
            icon = remoteAction.getIcon();
        } else {
            icon = Icon.createWithResource(this.context, R.drawable.conversational_action);
        }
        final Bundle extras = new Bundle();
        extras.putString("action_type", s);
        extras.putFloat("action_score", n);
        return new Notification.Action.Builder(icon, remoteAction.getTitle(), remoteAction.getActionIntent()).setContextual(true).addExtras(extras).build();
    }

    /**
     * Takes ownership of textClassifier. Each path either destroys it or stores it in a cached
     * session. An empty or null conversationId destroys it without logging anything.
     */
    public final void onNotificationPosted(final String conversationId, final Map entityTypes, final StatusBarNotification statusBarNotification, final List suggestions, final ArrayList actions, final ArrayList replies, final TextClassifier textClassifier) {
        if (TextUtils.isEmpty(conversationId)) {
            textClassifier.destroy();
            return;
        }
        final ClassificationSession classificationSession = new ClassificationSession(conversationId, entityTypes, textClassifier, createClassificationContext(statusBarNotification));
        // Event type 20 is logged before the emptiness check, so an empty suggestion list still
        // produces an event.
        final TextClassifierEvent.ConversationActionsEvent.Builder setEntityTypes = classificationSession.createEventBuilder(20, classificationSession.conversationId).setEntityTypes((String[]) suggestions.stream().map(new SwitchingFunction2(11)).toArray(new ArrayFactory(0)));
        classificationSession.classifier.onTextClassifierEvent(setEntityTypes.build());
        if (suggestions.isEmpty()) {
            classificationSession.destroyClassifier();
            return;
        }
        final boolean actionsEmpty = actions.isEmpty();
        final boolean repliesEmpty = replies.isEmpty();
        final Notification notification = statusBarNotification.getNotification();
        final boolean contextualActionsEmpty = notification.getContextualActions().isEmpty();
        boolean nothingToOffer = false;
        final Pair remoteInputActionPair = notification.findRemoteInputActionPair(true);
        boolean hasChoices;
        boolean allowGeneratedReplies;
        if (remoteInputActionPair != null) {
            final RemoteInput remoteInput = (RemoteInput)remoteInputActionPair.first;
            final Notification.Action action = (Notification.Action)remoteInputActionPair.second;
            final CharSequence[] choices = remoteInput.getChoices();
            hasChoices = false;
            if (choices != null && choices.length > 0) {
                hasChoices = true;
            }
            allowGeneratedReplies = action.getAllowGeneratedReplies();
        }
        else {
            hasChoices = false;
            allowGeneratedReplies = false;
        }
        // Keep the session only when generated actions or replies can actually be shown
        if (!hasChoices && contextualActionsEmpty) {
            // A session is cached only when the notification has no reply choices and no
            // contextual actions of its own, and when either actions exist with system-generated
            // actions allowed, or replies exist with generated replies allowed.
            if (actionsEmpty) {
                if (repliesEmpty || !allowGeneratedReplies) {
                    classificationSession.destroyClassifier();
                    return;
                }
            }
            else if (!notification.getAllowSystemGeneratedContextualActions() && (repliesEmpty || !allowGeneratedReplies)) {
                nothingToOffer = true;
            }
            if (nothingToOffer) {
                classificationSession.destroyClassifier();
                return;
            }
            // The session is stored under the notification key, which is the key the callbacks
            // below look up.
            this.cache.put(statusBarNotification.getKey(), classificationSession);
            return;
        }
        // Reached when the notification already supplies reply choices or contextual actions.
        classificationSession.destroyClassifier();
    }

    /**
     * Logs only when a session is cached, source is 1, and the action carries the "action_type"
     * extra.
     */
    public final void onActionInvoked(final String key, final Notification.Action action, final int source) {
        final ClassificationSession classificationSession = (ClassificationSession) this.cache.get(key);
        if (classificationSession == null) {
            return;
        }
        if (source != 1) {
            return;
        }
        final String string = action.getExtras().getString("action_type");
        if (string == null) {
            return;
        }
        final TextClassifierEvent.ConversationActionsEvent.Builder entityTypes = classificationSession.createEventBuilder(13, classificationSession.conversationId).setEntityTypes(string);
        classificationSession.classifier.onTextClassifierEvent(entityTypes.build());
    }

    /**
     * Logs event type 19 only. The session stays cached and its classifier is not destroyed here.
     */
    public final void onNotificationRemoved(final String key) {
        final ClassificationSession classificationSession = (ClassificationSession) this.cache.get(key);
        if (classificationSession == null) {
            return;
        }
        final TextClassifierEvent.ConversationActionsEvent.Builder builder = classificationSession.createEventBuilder(19, classificationSession.conversationId);
        classificationSession.classifier.onTextClassifierEvent(builder.build());
    }

    /**
     * The score is looked up by the reply text among the session's entity types, and defaults to 0
     * when the text is absent.
     */
    public final void onSuggestedReplySent(final String key, final CharSequence reply, final int source) {
        final ClassificationSession classificationSession = (ClassificationSession) this.cache.get(key);
        if (classificationSession == null) {
            return;
        }
        if (source != 1) {
            return;
        }
        final TextClassifierEvent.ConversationActionsEvent.Builder entityTypes = classificationSession.createEventBuilder(13, classificationSession.conversationId).setEntityTypes("text_reply");
        classificationSession.classifier.onTextClassifierEvent(entityTypes.setScores((Float) classificationSession.entityTypes.getOrDefault(reply, 0.0F)).build());
    }
}
