package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single piece of information or "attribute" about a Contact.
 *
 * @param mimeType The MIME type used for the data associated with the attribute.
 * @param value The value for the attribute.
 * @param label A label for the value, or `null` if no label was provided.
 */
public final class ContactContentItem {
    public final String mimeType;
    public final String value;
    private final String label;

    public ContactContentItem(String mimeType, String value, String label) {
        this.mimeType = mimeType;
        this.value = value;
        this.label = label;
    }

    /**
     * All three fields count, so the same number with a different label is a different item.
     */
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ContactContentItem && Intrinsics.areEqual(this.mimeType, ((ContactContentItem) obj).mimeType) && Intrinsics.areEqual(this.value, ((ContactContentItem) obj).value) && Intrinsics.areEqual(this.label, ((ContactContentItem) obj).label);
        } else {
            return true;
        }
    }

    @Override public int hashCode() {
        // mimeType and value are dereferenced here and must be non-null; a null label hashes as 0.
        int hash = ((this.mimeType.hashCode() * 31) + this.value.hashCode()) * 31;
        String label = this.label;
        return hash + (label == null ? 0 : label.hashCode());
    }

    @Override public String toString() {
        return "ContactContentItem(mimeType=" + this.mimeType + ", value=" + this.value + ", label=" + this.label + ")";
    }
}
