package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Companion of the besties store values. A stored observed channel is the text of its
 * ObservedChannelKey ("type::name::id", type and id URL-encoded), a stored prioritized channel
 * "priority::" before it; each bestie keeps its channels under keys named after its lookup key.
 */
public final class ForegroundInfoHolder {

    /** A companion instance; the int only selects this form. */
    public ForegroundInfoHolder(int unused) {
    }

    public static PreferenceKey prioritizedChannelsKey(String lookupKey) {
        return new PreferenceKey("prioritized_channels_" + lookupKey);
    }

    public static PreferenceKey observedChannelsKey(String lookupKey) {
        return new PreferenceKey("observed_channels_" + lookupKey);
    }

    public static LookupKey toLookupKey(String value) {
        return new LookupKey(value);
    }

    /** "type::name::id" back to its key. */
    public static ObservedChannelKey toObservedChannel(String stored) {
        String[] parts = stored.split("::", 3);
        return new ObservedChannelKey(
                URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                parts[1],
                URLDecoder.decode(parts[2], StandardCharsets.UTF_8));
    }

    public static Set toObservedChannels(Set stored) {
        Set channels = new LinkedHashSet();
        for (Object text : stored) {
            channels.add(toObservedChannel((String) text));
        }
        return channels;
    }

    public static Set toStoredObservedChannels(Set channels) {
        Set stored = new LinkedHashSet();
        for (Object channel : channels) {
            stored.add(channel.toString());
        }
        return stored;
    }

    /** "priority::type::name::id" back to its channel. */
    public static PrioritizedChannel toPrioritizedChannel(String stored) {
        int separator = stored.indexOf("::");
        return new PrioritizedChannel(
                toObservedChannel(stored.substring(separator + 2)),
                Integer.parseInt(stored.substring(0, separator)));
    }
}
