package unnamed;

/**
 * Holds message notifications by key; removeForPackage drops every entry of one package.
 */
public interface MessageNotificationStore {
    void clear();

    MessageNotification get(String str);

    void put(MessageNotification messageNotification);

    MessageNotification remove(String str);

    void removeForPackage(String str);
}
