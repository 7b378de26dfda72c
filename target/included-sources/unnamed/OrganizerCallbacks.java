package unnamed;

/**
 * Joins both callback interfaces so one object can serve both roles.
 */
public interface OrganizerCallbacks extends AdjustmentCallback, HighlightCallback, SystemBundleRules {
}
