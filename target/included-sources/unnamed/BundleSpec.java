package unnamed;

import java.util.List;

/**
 * Named lists of values to put into a reply's Bundle, one BundleEntry each.
 */
public final class BundleSpec {
    public final List<BundleEntry> entries;

    public BundleSpec(List<BundleEntry> entries) {
        this.entries = entries;
    }
}
