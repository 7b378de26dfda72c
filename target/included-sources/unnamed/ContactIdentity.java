package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * A lookup key together with the set of parts it is made of.
 */
public final class ContactIdentity {
    public static final ForegroundInfoHolder LOOKUP_FACTORY = new ForegroundInfoHolder(0);
    public final String lookupKey;
    private final Set parts;

    public ContactIdentity(String lookupKey, Set parts) {
        this.lookupKey = lookupKey;
        this.parts = parts;
    }

    /**
     * True when at least one part is shared; always false when this identity has no parts.
     * Example: parts {x, y} and {y, z} give true.
     */
    public final boolean sharesPartWith(ContactIdentity other) {
        other.getClass();
        Set set = this.parts;
        if (set.isEmpty()) {
            return false;
        }
        for (Object item : set) {
            String value = ((LookupKeyPart) item).value;
            // Parts compare by value, so a rebuilt part matches the stored one.
            if (other.parts.contains(new LookupKeyPart(value))) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when both the key and the whole part set match.
        return (other instanceof ContactIdentity) && Intrinsics.areEqual(this.lookupKey, ((ContactIdentity) other).lookupKey) && Intrinsics.areEqual(this.parts, ((ContactIdentity) other).parts);
    }

    public final int hashCode() {
        return this.parts.hashCode() + (this.lookupKey.hashCode() * 31);
    }

    public final String toString() {
        return "ContactIdentity(lookupKey=" + LookupKey.formatValue(this.lookupKey) + ", parts=" + this.parts + ")";
    }
}
