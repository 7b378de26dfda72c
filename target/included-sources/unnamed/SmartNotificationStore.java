package unnamed;

import java.util.List;

/**
 * Smart notifications keyed by notification id; the mutators return an Object.
 */
public interface SmartNotificationStore {
    SmartNotification get(String id);

    List getAll();

    Object add(SmartNotification smartNotification);

    Object removeByPackage(String packageName);

    Object removeById(String id);
}
