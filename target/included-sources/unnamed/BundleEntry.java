package unnamed;

import java.util.List;

/**
 * One key of a BundleSpec and the values stored under it.
 */
public final class BundleEntry {
    public final String key;
    public final List values;

    public BundleEntry(String key, List values) {
        this.key = key;
        this.values = values;
    }
}
