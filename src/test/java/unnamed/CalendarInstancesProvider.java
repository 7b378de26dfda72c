/*
 * Serves calendar instance queries from a static list that a test fills before registering the
 * provider. Each query filters those rows by the time range and optional uid, then builds the
 * cursor row by row in the asked projection; writes throw.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import java.util.ArrayList;
import java.util.List;

/**
 * The platform's calendar provider as the tests see it: the instances of the events it holds,
 * queried by .../instances/when/begin/end; the selection "uid2445 = ?" and the projection are
 * honoured.
 */
public final class CalendarInstancesProvider extends ContentProvider {
  /** Rows of (UID_2445, BEGIN). */
  public static final List<Object[]> instances = new ArrayList<>();

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    List<String> segments = uri.getPathSegments();
    // For .../instances/when/1000/5000 begin is 1000 and end 5000; both bounds are inclusive, so a
    // row at 5000 is kept.
    long begin = Long.parseLong(segments.get(segments.size() - 2));
    long end = Long.parseLong(segments.get(segments.size() - 1));
    MatrixCursor cursor = new MatrixCursor(projection);
    for (Object[] row : instances) {
      long time = (Long) row[1];
      // The selection text is never parsed: when it is present, only args[0] is compared with the
      // uid, and a row with a null uid never matches.
      if (time < begin || time > end || (selection != null && !args[0].equals(row[0]))) {
        continue;
      }
      Object[] values = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        // Every column other than BEGIN receives the uid.
        values[i] = projection[i].equals(CalendarContract.Instances.BEGIN) ? row[1] : row[0];
      }
      cursor.addRow(values);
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
