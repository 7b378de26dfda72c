/*
 * Reads every contact data row from the contacts provider and groups the rows by contact_id into
 * ContactData values. Phone and email rows become ContactContentItems, and a bestie row sets
 * isVip. The owner's contacts set is then cleared and refilled with the result. After a successful
 * read, the result is passed on to the owner's bestieStore when one exists. A failed query or read
 * leaves the contacts empty and skips the bestie step.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;

/**
 * Loads all contacts from the contacts provider and replaces the contacts of [ContactDetector].
 */
final class ContactsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final ContactDetector owner;
    /**
     * 0 means not started. 1 means the bestie load has been handed this continuation, so a resume
     * only finishes.
     */
    int label;

    public ContactsLoadContinuation(ContactDetector contactDetector, Continuation continuation) {
        super(2, continuation);
        this.owner = contactDetector;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ContactsLoadContinuation) continuation).invokeSuspend(unit);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // On resume after a suspended loadBesties, there is nothing left to do.
        if (this.label == 1) return Unit.INSTANCE;
        // The map is keyed by contact_id. Rows arrive sorted by contact_id, and each contact keeps
        // the position of its first row.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ContactDetector detector = this.owner;
        Cursor cursor = null;
        try {
            // A query failure is logged and leaves cursor null. The contacts are then replaced
            // with an empty set, and loadBesties is not called.
            cursor = detector.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, ContactDetector.PROJECTION, null, null, "contact_id ASC");
        } catch (Exception e) {
            HashUtil.logWithException(ContactDetector.LOGGER.atError(), "Failed to query contacts from CP2!", e);
        }
        Set loadedContacts = EmptySet.INSTANCE;
        if (cursor != null) {
            try {
                // The cursor is closed in every case, with the failure attached if there is one.
                try {
                    int contactIdIndex = cursor.getColumnIndex("contact_id");
                    int lookupIndex = cursor.getColumnIndex("lookup");
                    int displayNameIndex = cursor.getColumnIndex("display_name");
                    int starredIndex = cursor.getColumnIndex("starred");
                    int mimeTypeIndex = cursor.getColumnIndex("mimetype");
                    // data1, data2 and data3 are generic columns whose meaning depends on
                    // mimetype, so phone and email share the same indexes.
                    int phoneNumberIndex = cursor.getColumnIndex("data1");
                    int phoneTypeIndex = cursor.getColumnIndex("data2");
                    int phoneLabelIndex = cursor.getColumnIndex("data3");
                    int emailAddressIndex = cursor.getColumnIndex("data1");
                    int emailTypeIndex = cursor.getColumnIndex("data2");
                    int emailLabelIndex = cursor.getColumnIndex("data3");
                    while (cursor.moveToNext()) {
                        int contactId = detector.getIntColumn(cursor, contactIdIndex, "contact_id");
                        Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactId, detector.getStringColumn(cursor, lookupIndex, "lookup"));
                        // Rows with a non-positive id or no lookup URI are skipped entirely.
                        if (contactId > 0 && lookupUri != null) {
                            Integer key = contactId;
                            ContactData contactData = (ContactData) linkedHashMap.get(key);
                            if (contactData == null) {
                                // Name and starred come from the first row seen for a contact.
                                // Later rows only add items or set isVip.
                                contactData = new ContactData(contactId, lookupUri, detector.getStringColumn(cursor, displayNameIndex, "display_name"), detector.getIntColumn(cursor, starredIndex, "starred") == 1, false, EmptyList.INSTANCE);
                            }
                            boolean isVip = contactData.isVip;
                            // A set drops a row that repeats an item already held, using
                            // ContactContentItem equality on mime type, value and label.
                            Set contentItems = CollectionsKt.toMutableSet(contactData.contentItems);
                            String mimeType = detector.getStringColumn(cursor, mimeTypeIndex, "mimetype");
                            if (mimeType != null) {
                                int mimeTypeHash = mimeType.hashCode();
                                ContactContentItem item = null;
                                // The hash comparison narrows the string before equals confirms
                                // it. Any other mime type adds nothing.
                                if (mimeTypeHash != -1569536764) {
                                    if (mimeTypeHash != 684173810) {
                                        if (mimeTypeHash == 1907870277 && mimeType.equals("vnd.android.cursor.item/bestie")) {
                                            // A bestie row marks the contact VIP and adds no
                                            // content item.
                                            isVip = true;
                                        }
                                    } else if (mimeType.equals("vnd.android.cursor.item/phone_v2")) {
                                        String number = detector.getStringColumn(cursor, phoneNumberIndex, "data1");
                                        if (number != null && number.length() != 0) {
                                            // Phone.getTypeLabel gives the custom label for a
                                            // custom type, and the localized type name otherwise.
                                            item = new ContactContentItem(mimeType, number, Phone.getTypeLabel(detector.context.getResources(), detector.getIntColumn(cursor, phoneTypeIndex, "data2"), detector.getStringColumn(cursor, phoneLabelIndex, "data3")).toString());
                                        }
                                        if (item != null) {
                                            contentItems.add(item);
                                        }
                                    }
                                } else if (mimeType.equals("vnd.android.cursor.item/email_v2")) {
                                    String address = detector.getStringColumn(cursor, emailAddressIndex, "data1");
                                    if (address != null && address.length() != 0) {
                                        item = new ContactContentItem(mimeType, address, Email.getTypeLabel(detector.context.getResources(), detector.getIntColumn(cursor, emailTypeIndex, "data2"), detector.getStringColumn(cursor, emailLabelIndex, "data3")).toString());
                                    }
                                    if (item != null) {
                                        contentItems.add(item);
                                    }
                                }
                            }
                            List list = CollectionsKt.toList(contentItems);
                            int existingContactId = contactData.contactId;
                            // ContactData is rebuilt on every row. For example, rows for contact 7
                            // with phone "123", email "a@b" and a bestie row end as one entry with
                            // two items and isVip true.
                            linkedHashMap.put(key, new ContactData(existingContactId, contactData.uri, contactData.displayName, contactData.isStarred, isVip, list));
                        }
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                // The cursor is closed with no failure, and only then is the grouped result taken.
                CloseableKt.closeFinally(cursor, null);
                loadedContacts = CollectionsKt.toSet(linkedHashMap.values());
            } catch (Exception e2) {
                HashUtil.logWithException(ContactDetector.LOGGER.atError(), "Failed to get contacts from CP2!", e2);
                cursor = null;
            }
        }
        // The set is cleared and refilled in place, not swapped for a new one.
        Set set = this.owner.contacts;
        set.clear();
        set.addAll(loadedContacts);
        // The contacts with a bestie row are the besties, unless the load failed (no cursor); a suspended
        // store edit resumes at label 1.
        this.label = 1;
        // The result of loadBesties is returned, so a suspension there suspends this coroutine. On
        // resume, label 1 ends it.
        return this.owner.bestieStore == null || cursor == null ? Unit.INSTANCE : this.owner.bestieStore.loadBesties(loadedContacts, this);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactsLoadContinuation(this.owner, continuation);
    }
}
