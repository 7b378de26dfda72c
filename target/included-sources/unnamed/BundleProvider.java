package unnamed;

/**
 * Each get builds a new SkipReporter from the two providers themselves.
 */
public final class BundleProvider implements Factory<SkipReporter> {
    private final Provider first;
    private final Provider second;

    public BundleProvider(Provider first, Provider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final SkipReporter get() {
        return new SkipReporter(this.first, this.second, null);
    }
}
