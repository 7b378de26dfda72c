package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two messages are equal when sender, text and timestamp all match. hashCode dereferences sender
 * and text, so both must be non-null before a Message is hashed or used as a key.
 */
public final class Message {
    public static final StringCodec FACTORY = new StringCodec();
    public final String sender;
    public final String text;
    public final long timestamp;

    public Message(String str, String str2, long j) {
        this.sender = str;
        this.text = str2;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Message) && Intrinsics.areEqual(this.sender, ((Message) other).sender) && Intrinsics.areEqual(this.text, ((Message) other).text) && this.timestamp == ((Message) other).timestamp;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ((this.sender.hashCode() * 31) + this.text.hashCode()) * 31;
        long j = this.timestamp;
        return result + HashUtil.hashLong(j);
    }

    @Override
    public final String toString() {
        return "Message(sender=" + this.sender + ", text=" + this.text + ", timestamp=" + this.timestamp + ")";
    }
}
