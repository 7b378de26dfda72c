package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One part of a lookup key; two parts are equal when their values are equal.
 */
public final class LookupKeyPart {
    public final String value;

    public LookupKeyPart(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof LookupKeyPart) && Intrinsics.areEqual(this.value, ((LookupKeyPart) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "LookupKeyPart(value=" + this.value + ")";
    }
}
