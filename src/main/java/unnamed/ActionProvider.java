package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One class of the first commit under several uses. As the feedback endpoint builds it (four
 * nulls), services collects the security policy of each service by name.
 */
public final class ActionProvider {
  public final Map services = new LinkedHashMap();

  public ActionProvider(Object unused, Object unused2, Object unused3, Object unused4) {
  }

  /** As the result and metrics reporter (IdentifiedProvider case 13); the array only picks this overload. */
  public ActionProvider(byte[] unused) {
  }

  /** As the MDD module's scheduling controller, it schedules the periodic tasks through this. */
  private PeriodicTaskScheduling taskScheduler;

  public ActionProvider(PeriodicTaskScheduling taskScheduler) {
    this.taskScheduler = taskScheduler;
  }

  public void schedule(java.util.List tasks, Logger5 logger) {
    taskScheduler.schedule(tasks, logger);
  }

  /**
   * As the highlight exemption's package check, built on the rule store: the highlight rule (id
   * 204) names the apps, by uid, whose notifications are never highlighted.
   */
  private NotificationRuleStore ruleStore;

  public ActionProvider(NotificationRuleStore ruleStore) {
    this.ruleStore = ruleStore;
  }

  /** True when the enabled highlight rule excludes the notification's app. */
  public boolean isExcluded(NotificationInfo2 info) {
    AdvancedOrganizerRule rule = ruleStore.get(204);
    if (rule == null || !rule.enabled) {
      return false;
    }
    for (Object filter : rule.filters) {
      if (((RuleFilter) filter).excludedPackageUids.contains(info.uid)) {
        return true;
      }
    }
    return false;
  }

  /** A new registry for the threads of an executor whose options ask for a scope. */
  public ThreadRegistry createRegistry(ExecutorOptions options) {
    return new ThreadRegistry();
  }

  /**
   * As the smart suggestions' provider: reports the result (an IdentifiedResultUtil value) of the
   * classifier type for one notification.
   */
  public void publish(int type, int result, String packageName, String key,
      android.os.UserHandle user, String channelId, long postTime) {
    ((LogStatement) GoogleLogger.forInjectedClassName("ActionProvider").j())
        .w("Classifier %s result %s for %s", type, result, key);
  }

  /** The same report under the name Message Armour uses. */
  public void reportClassification(int type, int result, String packageName, String key,
      android.os.UserHandle user, String channelId, long postTime) {
    publish(type, result, packageName, key, user, channelId, postTime);
  }

  /** As the besties processor's metrics: a count. */
  public void logCount(BestiesCounter counter, int count) {
    ((LogStatement) GoogleLogger.forInjectedClassName("ActionProvider").j()).w("%s: %s", counter, count);
  }

  /** As the besties processor's metrics: an event. */
  public void logEvent(BestiesEvent event) {
    ((LogStatement) GoogleLogger.forInjectedClassName("ActionProvider").j()).q("%s", event);
  }
}
