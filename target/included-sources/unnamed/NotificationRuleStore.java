package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notification rules NotificationAdjudicator knows, by rule id: filled from the bridge when it
 * connects, then kept up to date by the rule callbacks.
 */
public final class NotificationRuleStore {
    private final Map<Integer, AdvancedOrganizerRule> rules = new ConcurrentHashMap<>();

    /** Null when no rule has the id. */
    public final AdvancedOrganizerRule get(int id) {
        return rules.get(id);
    }

    /** Replaces the rule stored under the same id. */
    public final void save(AdvancedOrganizerRule rule) {
        rules.put(rule.id, rule);
    }

    public final void delete(int id) {
        rules.remove(id);
    }

    /** Replaces every stored rule with these. */
    public final synchronized void setRules(List rulesList) {
        rules.clear();
        for (Object rule : rulesList) {
            save((AdvancedOrganizerRule) rule);
        }
    }
}
