package unnamed;

import com.google.common.collect.ImmutableMap;

/** The immutable map of a builder that collected nothing. */
public final class dej {
    public static final ImmutableMap a = ImmutableMap.of();

    private dej() {
    }
}
