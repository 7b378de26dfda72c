package unnamed;

import com.google.common.collect.ImmutableMap;

/** The attributes of a transport, e.g. the uid of the remote caller; each change makes a copy. */
public final class TransportAttributes {
    public static final TransportAttributes EMPTY = new TransportAttributes(ImmutableMap.of());
    private final ImmutableMap<String, Object> values;

    private TransportAttributes(ImmutableMap<String, Object> values) {
        this.values = values;
    }

    public final Object get(String key) {
        return this.values.get(key);
    }

    /** A copy with the value under the key, replacing an earlier one. */
    public final TransportAttributes with(String key, Object value) {
        return new TransportAttributes(ImmutableMap.<String, Object>builder().putAll(this.values).put(key, value).buildKeepingLast());
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }
}
