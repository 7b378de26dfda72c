package unnamed;

/**
 * The downloaded models a classification is kept for. The id is the name of the file group that
 * holds the model's files.
 */
public enum CacheSection {
    BUNDLE_CLASSIFIER("bundle_classifier");

    public final String id;

    CacheSection(String id) {
        this.id = id;
    }
}
