package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the fixed lookup tables of AppCategoryRegistry. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A read-only map of the pairs, in their order; a later pair with the same key replaces the
     * value of an earlier one, as kotlin's mapOf does.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair2<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(pairs.length * 2);
        for (Pair2<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }
}
