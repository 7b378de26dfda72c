package unnamed;

/** How the user interacted with a notification, passed along with a reply or a panel reveal. */
public final class InteractionContext {
}
