package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * Companion of the config value classes; also turns a map of defaults into the "KEY,value"
 * entries a string-list flag holds.
 */
public final class ConfigBuilder2 {
    /** Constructor of the companion objects (the argument is always null). */
    public ConfigBuilder2(Object marker) {
    }

    /** {WORK=24, PERSONAL=0} gives ["WORK,24", "PERSONAL,0"], in the map's order. */
    public static ImmutableList toEntryList(Map map) {
        ImmutableList.Builder entries = ImmutableList.builder();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            entries.add(entry.getKey() + "," + entry.getValue());
        }
        return entries.build();
    }

    /** Requires the value a caller is about to use to be non-null. */
    public static void f(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
