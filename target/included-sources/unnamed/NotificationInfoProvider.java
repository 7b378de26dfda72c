package unnamed;

/**
 * AdvancedOrganizerResult.getInfo delegates here through its metadata field.
 */
public interface NotificationInfoProvider {
   NotificationInfo getInfo();
}
