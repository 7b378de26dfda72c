package unnamed;

/**
 * Holds one shared TagKey; GroupTags holds a separate one built with a different argument.
 */
public final class NotificationTags {
    public static final TagKey TAG_KEY = new TagKey(18);
}
