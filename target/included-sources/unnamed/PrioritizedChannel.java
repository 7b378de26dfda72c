package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A channel with its priority. The same channel with a different priority is a different entry.
 */
public final class PrioritizedChannel {
    public static final ForegroundInfoHolder KEY_FACTORY = new ForegroundInfoHolder(0);
    public final ObservedChannelKey channel;
    public final int priority;

    public PrioritizedChannel(ObservedChannelKey channel, int priority) {
        channel.getClass();
        this.channel = channel;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrioritizedChannel)) {
            return false;
        }
        PrioritizedChannel channel = (PrioritizedChannel) obj;
        // Priority takes part in equality, so removing an entry requires the exact priority.
        return Intrinsics.areEqual(this.channel, channel.channel) && this.priority == channel.priority;
    }

    public final int hashCode() {
        return (this.channel.hashCode() * 31) + this.priority;
    }

    public final String toString() {
        // Example: priority 2 gives "2::" followed by the channel's text form.
        return this.priority + "::" + this.channel;
    }
}
