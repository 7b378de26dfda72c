package unnamed;

/**
 * Holds one shared TagKey, a separate instance from the one in NotificationTags.
 */
public final class GroupTags {
    public static final TagKey GROUP_KEY = new TagKey(19);
}
