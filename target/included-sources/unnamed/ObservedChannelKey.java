package unnamed;

import java.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key for one observed channel; two keys are equal only when type, name and id all match.
 */
public final class ObservedChannelKey {
    public static final SetFactory ZERO_SET_FACTORY = new SetFactory(0);
    public final String type;
    public final String name;
    public final String id;

    public ObservedChannelKey(String type, String name, String id) {
        // Only name is null-checked here, but hashCode and toString also need non-null type and
        // id.
        name.getClass();
        this.type = type;
        this.name = name;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ObservedChannelKey) {
            ObservedChannelKey other = (ObservedChannelKey) obj;
            if (Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.id, other.id)) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() + (((this.type.hashCode() * 31) + this.name.hashCode()) * 31);
    }

    public final String toString() {
        // Type and id are URL-encoded, so a colon inside them cannot fake the "::" separator; for
        // example, "a:b" becomes "a%3Ab". The name is not encoded.
        String encodedType = URLEncoder.encode(this.type, StandardCharsets.UTF_8);
        encodedType.getClass();
        String encodedId = URLEncoder.encode(this.id, StandardCharsets.UTF_8);
        encodedId.getClass();
        return encodedType + "::" + this.name + "::" + encodedId;
    }
}
