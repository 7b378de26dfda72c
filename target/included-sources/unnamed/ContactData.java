package unnamed;

import android.net.Uri;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the data about a Contact.
 *
 * @param contactId The contact_id of the contact.
 * @param uri The lookup URI for the contact.
 * @param displayName The display name associated with the lookup URI.
 * @param isStarred Whether the contact is starred.
 * @param isVip Whether the contact is marked as VIP.
 * @param contentItems The email addresses and phone numbers of the contact.
 */
public final class ContactData {
    public final int contactId;
    public final Uri uri;
    public final String displayName;
    public final boolean isStarred;
    public final boolean isVip;
    public final List<ContactContentItem> contentItems;

    /**
     * The contentItems list is stored as given, by reference.
     */
    public ContactData(int contactId, Uri uri, String displayName, boolean isStarred, boolean isVip, List<ContactContentItem> contentItems) {
        this.contactId = contactId;
        this.uri = uri;
        this.displayName = displayName;
        this.isStarred = isStarred;
        this.isVip = isVip;
        this.contentItems = contentItems;
    }

    @Override public boolean equals(Object obj) {
        if (this != obj) {
            // contentItems uses List equality, so the same items in a different order make two
            // ContactData unequal.
            return obj instanceof ContactData && this.contactId == ((ContactData) obj).contactId && Intrinsics.areEqual(this.uri, ((ContactData) obj).uri) && Intrinsics.areEqual(this.displayName, ((ContactData) obj).displayName) && this.isStarred == ((ContactData) obj).isStarred && this.isVip == ((ContactData) obj).isVip && Intrinsics.areEqual(this.contentItems, ((ContactData) obj).contentItems);
        } else {
            return true;
        }
    }

    @Override public int hashCode() {
        // uri and contentItems must be non-null for hashing; only displayName may be null, and it
        // hashes as 0.
        int hash = ((this.contactId * 31) + this.uri.hashCode()) * 31;
        String name = this.displayName;
        return ((((((hash + (name == null ? 0 : name.hashCode())) * 31) + HashUtil.hashBoolean(this.isStarred)) * 31) + HashUtil.hashBoolean(this.isVip)) * 31) + this.contentItems.hashCode();
    }

    @Override public String toString() {
        // The VIP flag prints as isVIP, not isVip.
        return "ContactData(contactId=" + this.contactId + ", uri=" + this.uri + ", displayName=" + this.displayName + ", isStarred=" + this.isStarred + ", isVIP=" + this.isVip + ", contentItems=" + this.contentItems + ")";
    }
}
