package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The platform's contacts provider as the tests see it: a phone lookup (.../phone_lookup/NUMBER)
 * answers the lookup key of the contact with that number; the data table answers its rows (by
 * column name) in the asked projection.
 */
public final class ContactsLookupProvider extends ContentProvider {
  /** Phone number to lookup key. */
  public static final Map<String, String> lookupKeys = new HashMap<>();
  /** The rows of the data table, column name to value. */
  public static final List<Map<String, Object>> dataRows = new ArrayList<>();
  /** How many queries of the data table are yet to fail (answered with no cursor). */
  public final AtomicInteger failures = new AtomicInteger();

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    MatrixCursor cursor = new MatrixCursor(projection);
    if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
      if (failures.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
        return null;
      }
      for (Map<String, Object> row : dataRows) {
        Object[] values = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          values[i] = row.get(projection[i]);
        }
        cursor.addRow(values);
      }
      return cursor;
    }
    String lookupKey = lookupKeys.get(uri.getLastPathSegment());
    if (lookupKey != null) {
      cursor.addRow(new Object[] {lookupKey});
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    throw new UnsupportedOperationException();
  }
}
