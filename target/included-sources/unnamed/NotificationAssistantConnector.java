package unnamed;

/** Connects the notification assistant service to the assistants: every service callback, fanned out by NotificationRegistry. */
public interface NotificationAssistantConnector extends NotificationCallbacks, AssistantListener {
    void onAccessRevoked();

    void onNotificationsCleared();

    void onUnbind();
}
