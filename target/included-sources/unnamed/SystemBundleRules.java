package unnamed;

/** The rules of system bundles NotificationAdjudicator is built with. */
public interface SystemBundleRules {
}
