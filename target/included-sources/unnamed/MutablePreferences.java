package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The values of a preferences store being edited: string sets by key (BestieDataStore). */
public final class MutablePreferences {
    private final Map<PreferenceKey, Object> values;

    /** Empty preferences; the arguments only select this form. */
    public MutablePreferences(boolean unused, int unused2) {
        this.values = new LinkedHashMap<>();
    }

    /** A copy of the given values to edit. */
    public MutablePreferences(Map<PreferenceKey, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** The value under the key, or null. */
    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    public void put(PreferenceKey key, Object value) {
        values.put(key, value);
    }

    public void remove(PreferenceKey key) {
        values.remove(key);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }
}
