/*
 * Holds what the features have sent for one notification: per-feature maps of actions, replies and
 * importance, keyed by the raw feature number. It also tracks the sticky text-replies flag, the
 * last feature that sent actions, a dismissed flag and its creation time. The constructor stores
 * the first adjustment much as AdjustmentManager.consolidateBundle stores later ones, except that
 * replies are kept regardless of the merging flag. getActionType reads an action's action_type
 * extra.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import java.time.Instant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableSet;

public final class AdjustmentRecord {
    public static final ClassLogger LOGGER = LoggerHolder.logger;
    public static final ImmutableSet SMART_ACTION_TYPES = ImmutableSet.of("call_phone", "create_reminder", "send_sms", "view_map", "view_calendar");
    public static final ImmutableSet SECONDARY_ACTION_TYPES = ImmutableSet.of("open_url", "track_flight", "copy");
    public boolean dismissed;
    public int feature;
    public boolean hasTextReplies;
    public final Instant timestamp;
    public final Map contextualActions = new HashMap();
    public final Map textReplies = new HashMap();
    public final Map importances = new HashMap();

    public AdjustmentRecord(Bundle bundle, Instant instant) {
        this.timestamp = instant;
        // A missing feature reads as 0, and all three maps use that value as their key.
        int i = bundle.getInt("notification_feature", 0);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("key_contextual_actions", Notification.Action.class);
        if (parcelableArrayList != null) {
            this.feature = i;
            this.contextualActions.put(i, parcelableArrayList);
        }
        // hasTextReplies is true whenever the key is present, even when its list is null or empty
        // and nothing is stored.
        boolean containsKey = bundle.containsKey("key_text_replies");
        this.hasTextReplies = containsKey;
        ArrayList<CharSequence> charSequenceArrayList = bundle.getCharSequenceArrayList("key_text_replies");
        if (charSequenceArrayList != null && !charSequenceArrayList.isEmpty()) {
            this.textReplies.put(i, charSequenceArrayList);
        }
        // -1 means no importance, so it is not stored.
        int i2 = bundle.getInt("key_importance", -1);
        if (i2 != -1) {
            this.importances.put(i, i2);
        }
    }

    /**
     * Bundle.getString returns null when the action has no action_type extra.
     */
    public static String getActionType(Notification.Action action) {
        return action.getExtras().getString("action_type");
    }
}
