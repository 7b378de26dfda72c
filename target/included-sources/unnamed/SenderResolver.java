package unnamed;

/**
 * Resolves who sent a notification. The notification classifier receives one with its other
 * collaborators and keeps it; it calls nothing on it.
 */
public interface SenderResolver {
}
