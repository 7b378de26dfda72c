package unnamed;

/**
 * Builds a SmartNotification for one notification from its info and the current device state.
 */
public interface ModelSessionFactory {
  SmartNotification create(NotificationInfo2 notificationInfo, DeviceState deviceState);
}
