package unnamed;

public final class ContactDetectionResult {
    public final boolean isFromContacts;
    public final boolean isStarred;

    /**
     * The default means neither from contacts nor starred.
     */
    public ContactDetectionResult() {
        this(false, false);
    }

    public ContactDetectionResult(boolean isFromContacts, boolean isStarred) {
        this.isFromContacts = isFromContacts;
        this.isStarred = isStarred;
    }

    /**
     * equals and hashCode both cover exactly the two flags. Keep them in step if a field is added.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ContactDetectionResult)
                && this.isFromContacts == ((ContactDetectionResult) obj).isFromContacts
                && this.isStarred == ((ContactDetectionResult) obj).isStarred);
    }

    public final int hashCode() {
        return (HashUtil.hashBoolean(this.isFromContacts) * 31)
                + HashUtil.hashBoolean(this.isStarred);
    }

    public final String toString() {
        return "ContactDetectionResult(isFromContacts=" + this.isFromContacts
                + ", isStarred=" + this.isStarred + ")";
    }
}
