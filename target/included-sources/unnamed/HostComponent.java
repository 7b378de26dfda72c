package unnamed;

/** An object a NotificationAssistantBridge can be made around. */
public interface HostComponent {
}
