package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a lookup key string; equality and hash use the value only.
 */
public final class LookupKey {
    public final String value;

    public LookupKey(String value) {
        this.value = value;
    }

    public static String formatValue(String value) {
        return "LookupKey(value=" + value + ")";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LookupKey) {
            return Intrinsics.areEqual(this.value, ((LookupKey) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        // A null value throws here.
        return this.value.hashCode();
    }

    public final String toString() {
        return formatValue(this.value);
    }
}
