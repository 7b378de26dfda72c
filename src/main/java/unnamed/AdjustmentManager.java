/*
 * Keeps one AdjustmentRecord per notification key and merges the adjustments that several features
 * send for the same notification into one Bundle. The first consolidateBundle call for a key
 * creates the record and returns the bundle as it came. Later calls store the sender's replies,
 * actions and importance in the record, then rebuild the output from every stored feature in
 * AdjustmentRules order. Three config flags are read at construction and refreshed by
 * onValueChanged: reply merging, the animation extra and removal logging. recordRemoval drops a
 * record and may log summary protos; removeExpired and markDismissed work on the same map.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import java.time.Instant;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class AdjustmentManager implements FlagListener {
    private final StatsLogging metricsLogger;
    /**
     * Keyed by notification key. consolidateBundle also locks this manager and then the record
     * while merging.
     */
    private final Map records = new ConcurrentHashMap();
    /**
     * Taken from enableCnaLogging; recordRemoval logs nothing while it is false.
     */
    private boolean smartActionsEnabled;
    private boolean mergeTextReplies;
    /**
     * Passed as the animated argument of ActionExtrasFunction during merging.
     */
    private boolean mergeSmartReplies;
    public final Clock3 clock;

    public AdjustmentManager(Clock3 clock3, FlagSource flagSource, StatsLogging metricsLogger) {
        this.clock = clock3;
        this.metricsLogger = metricsLogger;
        // Each flag is read from the config current at construction, with one getValue() call per
        // flag.
        this.smartActionsEnabled = ((NotificationConfig) flagSource.getValue()).enableCnaLogging;
        this.mergeSmartReplies = ((NotificationConfig) flagSource.getValue()).enablePixelSpoonSuggestionsAnimation;
        int platformLevel = PlatformLevel.value;
        // Text reply merging starts on enableSmartReplyMerging from the config, and follows
        // its changes from the first onValueChanged on.
        this.mergeTextReplies = ((NotificationConfig) flagSource.getValue()).enableSmartReplyMerging;
        // Follows the flags from here on (onValueChanged).
        flagSource.addListener(this);
    }

    @Override
    public final void onValueChanged(Object value, Object previousValue) {
        // previousValue is cast but unused; all three flags are replaced from the new config
        // alone.
        NotificationConfig newConfig = (NotificationConfig) value;
        NotificationConfig oldConfig = (NotificationConfig) previousValue;
        smartActionsEnabled = newConfig.enableCnaLogging;
        mergeTextReplies = newConfig.enableSmartReplyMerging;
        mergeSmartReplies = newConfig.enablePixelSpoonSuggestionsAnimation;
    }

    /**
     * The whole body holds this manager's monitor, so merges run one at a time across all keys.
     * The record's own monitor is taken inside that.
     */
    public final Bundle consolidateBundle(String key, Bundle passedInAdjustment) {
        synchronized (this) {
            AdjustmentRecord adjustment = (AdjustmentRecord) records.get(key);
            // The first adjustment for a key is stored and returned as is; nothing is merged yet.
            if (adjustment == null) {
                createRecord(key, passedInAdjustment);
                return passedInAdjustment;
            }

            // A copy is returned on later calls, so the puts below never change the caller's
            // bundle; keys not rewritten keep their incoming values.
            Bundle bundle = new Bundle(passedInAdjustment);
            // Each flag is read once into a local, so one call uses the same values even if
            // onValueChanged runs meanwhile.
            boolean mergeTextReplies = this.mergeTextReplies;
            boolean mergeSmartReplies = this.mergeSmartReplies;
            synchronized (adjustment) {
                boolean hasTextReplies = passedInAdjustment.containsKey("key_text_replies");
                // hasTextReplies is sticky: once any adjustment for this key carried
                // key_text_replies, it stays true.
                if (!adjustment.hasTextReplies) {
                    adjustment.hasTextReplies = hasTextReplies;
                }

                // A missing feature reads as 0. The maps are keyed by this raw value, and the
                // rules look up feature minus one, so rule feature 4 reads key 3.
                int feature = passedInAdjustment.getInt("notification_feature");
                // Only while merging: a non-empty list replaces the feature's earlier replies, and
                // a null or empty list removes them, so a feature can withdraw its replies.
                if (mergeTextReplies && hasTextReplies) {
                    ArrayList<CharSequence> textReplies = passedInAdjustment.getCharSequenceArrayList("key_text_replies");
                    if (textReplies != null && !textReplies.isEmpty()) {
                        adjustment.textReplies.put(feature, textReplies);
                    } else {
                        adjustment.textReplies.remove(feature);
                    }
                }

                // Any non-null list replaces the feature's entry, even when empty, and marks this
                // feature as the last one that sent actions. A bundle without the key leaves the
                // earlier entry in place.
                ArrayList<Notification.Action> contextualActions = passedInAdjustment.getParcelableArrayList(
                        "key_contextual_actions", Notification.Action.class);
                if (contextualActions != null) {
                    ((LogStatement) ((LogStatement) AdjustmentRecord.LOGGER.j())
                            .h("com/google/android/apps/miphone/nas/notification/model/impl/AdjustmentRecord", "consolidate", 151, "AdjustmentRecord.java"))
                            .r(
                                    "Smart Actions adjustment passed in this callback by the feature : %d, number of passed chips: %d",
                                    feature,
                                    contextualActions.size());
                    adjustment.contextualActions.put(feature, contextualActions);
                    adjustment.feature = feature;
                }

                // -1 means no importance was sent, so a real importance of -1 cannot be stored. A
                // later value from the same feature replaces the earlier one.
                int importance = passedInAdjustment.getInt("key_importance", -1);
                if (importance != -1) {
                    adjustment.importances.put(feature, importance);
                }

                // If nothing was ever stored for any feature, the copy is returned without merged
                // keys.
                if (!adjustment.contextualActions.isEmpty() || !adjustment.importances.isEmpty() ||
                                !adjustment.textReplies.isEmpty()) {
                    ArrayList actions = new ArrayList<>();
                    ImmutableList primaryRules = AdjustmentRules.PRIMARY_RULES;

                    Iterator ruleIterator = primaryRules.listIterator(0);
                    // usedSecondary becomes true once key 4's list has been handled; from then on
                    // key 1's own list is filtered by PredicateDispatcher(7).
                    boolean usedSecondary = false;
                    // Set when a kind 2 rule with actions ended the merge while text replies are merged.
                    boolean repliesResolved;
                    // The primary rules visit keys 3, 2, 4, 1, 0. Example: with lists only at key
                    // 2 [a], key 1 [b] and key 0 [c], actions becomes [a, b, c]. Key 1's list is
                    // unfiltered here because key 4 had no list.
                    while (true) {
                        if (ruleIterator.hasNext()) {
                            ChipRule chipRule = (ChipRule) ruleIterator.next();
                            int idx = chipRule.feature - 1;
                            List featureActions =
                                    (List) adjustment.contextualActions.get(idx);
                            if (featureActions == null) {
                                continue;
                            }

                            repliesResolved = true;
                            // For key 4, key 1's actions are added first, filtered by
                            // PredicateDispatcher(6). They get the extras only when key 4's own
                            // list matches PredicateDispatcher(5). Key 4's own list is then added
                            // at the shared addAll below.
                            if (idx == 4) {
                                boolean hasSmartAction = featureActions.stream()
                                        .anyMatch(new PredicateDispatcher(5));
                                List gestureActions =
                                        (List) adjustment.contextualActions.get(1);
                                if (gestureActions != null) {
                                    actions.addAll(
                                            (ImmutableList)
                                                    gestureActions.stream()
                                                            .filter(new PredicateDispatcher(6))
                                                            .map(new ActionExtrasFunction(hasSmartAction, mergeSmartReplies))
                                                            .collect(ImmutableList.toImmutableList()));
                                }
                                usedSecondary = true;
                            } else if (idx == 1 && usedSecondary) {
                                featureActions =
                                        (List)
                                                featureActions.stream()
                                                        .filter(new PredicateDispatcher(7))
                                                        .collect(ImmutableList.toImmutableList());
                            }

                            actions.addAll(featureActions);
                            // Only the first rule, for key 3, is kind 2. With merging on, its
                            // actions stop the loop and exclude every later feature's actions.
                            // With merging off, the replies are cleared and the loop goes on.
                            if (chipRule.kind != 2) {
                                continue;
                            }
                            if (mergeTextReplies) {
                                break;
                            }
                            bundle.putCharSequenceArrayList(
                                    "key_text_replies", new ArrayList<>());
                        }
                        repliesResolved = false;
                        break;
                    }

                    // When any map is non-empty, the merged list overwrites the incoming actions,
                    // even when the list is empty.
                    bundle.putParcelableArrayList("key_contextual_actions", actions);
                    if (mergeTextReplies) {
                        ArrayList<CharSequence> replies = new ArrayList();
                        // When key 3's actions ended the loop, this is skipped and the replies
                        // list stays empty.
                        if (!repliesResolved) {
                            Iterator secondaryIterator = AdjustmentRules.SECONDARY_RULES.listIterator(0);

                            // The secondary rules visit keys 2, 4, 1, 0 and none is kind 2, so all
                            // their reply lists are concatenated in that order. Key 3's replies
                            // never appear.
                            while (secondaryIterator.hasNext()) {
                                ChipRule chipRule = (ChipRule) secondaryIterator.next();
                                int idx = chipRule.feature - 1;
                                ArrayList replyList = (ArrayList) adjustment.textReplies.get(idx);
                                if (replyList != null) {
                                    replies.addAll(replyList);
                                }

                                if (chipRule.kind == 2 && replyList != null) {
                                    break;
                                }
                            }
                        }

                        // The key is written only if some adjustment for this key ever had
                        // key_text_replies, even when the merged list is empty.
                        if (adjustment.hasTextReplies) {
                            bundle.putCharSequenceArrayList("key_text_replies", replies);
                        }
                    }

                    Iterator primaryIterator = primaryRules.listIterator(0);

                    // Only the kind 2 rule can copy an importance out, so key 3's stored
                    // importance alone reaches the bundle. Without one, the incoming
                    // key_importance, if any, stays in the copy.
                    while (primaryIterator.hasNext()) {
                        ChipRule chipRule = (ChipRule) primaryIterator.next();
                        Integer rankedImportance = (Integer) adjustment.importances.get(chipRule.feature - 1);
                        if (chipRule.kind == 2 && rankedImportance != null) {
                            bundle.putInt("key_importance", rankedImportance);
                            break;
                        }
                    }
                }

                return bundle;
            }
        }
    }

    /**
     * Not synchronized with consolidateBundle. The record is removed whether or not logging is on,
     * and a key with no record logs nothing.
     */
    public final void recordRemoval(String key) {
        AdjustmentRecord adjustment = (AdjustmentRecord) records.get(key);
        records.remove(key);
        if (this.smartActionsEnabled && adjustment != null) {
            // Hashes the first half of the key (for a 9-character key, its first 4 characters).
            // The remainder of % 8192 lies in -8191..8191, so the abs is 0..8191 and cannot
            // overflow.
            int hash = Objects.hashCode(key.substring(0, key.length() >> 1));
            int audHash = Math.abs(hash % 8192);
            Map contextualActions = adjustment.contextualActions;
            if (!contextualActions.isEmpty()) {
                // Sums the feature numbers, which are the map keys, of features that sent actions;
                // keys 1 and 3 give 4.
                int featureSum = contextualActions.keySet().stream()
                        .mapToInt(new IntegerToIntFunction())
                        .sum();
                ProtoBuilder options =
                        (ProtoBuilder)
                                CategoryStateProto.DEFAULT_INSTANCE.newBuilderForType();

                // The event type is stored minus one. Each bit in b marks a written field: 2 for
                // d, 1 for c, 4 for e, 8 for f and 0x10 for g. ensureMutable precedes every write
                // to the builder's instance.
                int cnaEventType = WorkModeConstants.MODE_TWO;
                options.ensureMutable();
                CategoryStateProto options2 = (CategoryStateProto) options.instance;
                options2.d = cnaEventType - 1;

                options2.b |= 2;
                options.ensureMutable();
                CategoryStateProto withKey = (CategoryStateProto) options.instance;
                withKey.b |= 1;
                withKey.c = audHash;

                options.ensureMutable();
                CategoryStateProto withSum = (CategoryStateProto) options.instance;
                withSum.b |= 4;
                withSum.e = featureSum;

                // Counts features that sent an actions list, including lists that were empty.
                int listCount = contextualActions.size();
                options.ensureMutable();
                CategoryStateProto withSize = (CategoryStateProto) options.instance;
                withSize.b |= 8;
                withSize.f = listCount;

                // The last feature whose adjustment carried an actions list, whether from the
                // constructor or from consolidateBundle.
                int feature = adjustment.feature;
                options.ensureMutable();
                CategoryStateProto withFeature = (CategoryStateProto) options.instance;
                withFeature.b |= 0x10;
                withFeature.g = feature;

                StatsLogging.log((CategoryStateProto) options.build());
            }

            // Logged separately from the actions proto, with the same hashed key and e fixed at 1,
            // whenever any adjustment had key_text_replies.
            if (adjustment.hasTextReplies) {
                ProtoBuilder options3 =
                        (ProtoBuilder)
                                CategoryStateProto.DEFAULT_INSTANCE.newBuilderForType();
                int eventID = WorkModeConstants.MODE_THREE;
                options3.ensureMutable();
                CategoryStateProto options4 = (CategoryStateProto) options3.instance;
                options4.d = eventID - 1;

                options4.b |= 2;
                options3.ensureMutable();
                CategoryStateProto withKey = (CategoryStateProto) options3.instance;
                withKey.b |= 1;
                withKey.c = audHash;

                options3.ensureMutable();
                CategoryStateProto withCount = (CategoryStateProto) options3.instance;
                withCount.b |= 4;
                withCount.e = 1;

                StatsLogging.log((CategoryStateProto) options3.build());
            }
        }
    }

    /**
     * Drops every record for which SwitchPredicate(this, 9) tests true; ConcurrentHashMap's values
     * view removes matching entries from the map.
     */
    public final void removeExpired() {
        records.values().removeIf(new SwitchPredicate(this, 9));
    }

    /**
     * Only flags a record that already exists; an unknown key creates nothing.
     */
    public final void markDismissed(String key) {
        AdjustmentRecord adjustment = (AdjustmentRecord) records.get(key);
        if (adjustment != null) {
            adjustment.dismissed = true;
        }
    }

    /**
     * The record is stamped with the current time from the static Clock3.now(). put replaces any
     * record already stored for the key.
     */
    public final void createRecord(String key, Bundle passedInAdjustment) {
        Instant now = Clock3.now();
        AdjustmentRecord adjustment = new AdjustmentRecord(passedInAdjustment, now);
        records.put(key, adjustment);
    }
}
