package unnamed;

import java.util.List;

/**
 * Notifications stored by key, at most one entry per key.
 */
public interface BotRepository {

    AdvancedOrganizerNotification get(String notificationId);

    List getAll();

    Object save(AdvancedOrganizerNotification bot);

    Object delete(String notificationId);
}
