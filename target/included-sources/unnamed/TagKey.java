package unnamed;

/** A key for a tag attached to a notification, told apart by its id. */
public final class TagKey {
    public final int id;

    public TagKey(int id) {
        this.id = id;
    }
}
