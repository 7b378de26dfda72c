package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Builds the immutable map of what a builder collected. */
public final class dev {
    private dev() {
    }

    public static ImmutableMap a(Map collected) {
        return ImmutableMap.copyOf(collected);
    }
}
