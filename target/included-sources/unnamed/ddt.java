package unnamed;

import java.util.LinkedHashMap;

/** The entries a multimap builder collected, in the order they were put. */
public final class ddt extends LinkedHashMap {
    public ddt(ddy collected) {
        super(collected);
    }
}
