package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stored file groups by name, each kept in shared preferences as its serialized message. The
 * lookups of the download steps answer with futures that are already done.
 */
public final class GroupStore {
    public static final String PREFS_NAME = "mdd_file_groups";
    private final SharedPreferences prefs;

    public GroupStore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The group with this name, or null. */
    public synchronized DataFileGroupInternal group(String groupName) {
        String stored = prefs.getString(groupName, null);
        return stored == null ? null : parse(stored);
    }

    public synchronized List<DataFileGroupInternal> groups() {
        List<DataFileGroupInternal> groups = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            groups.add(parse((String) entry.getValue()));
        }
        return groups;
    }

    public synchronized void put(DataFileGroupInternal group) {
        prefs.edit().putString(group.groupName, Base64.encodeToString(group.toByteArray(), Base64.NO_WRAP)).commit();
    }

    public synchronized void remove(String groupName) {
        prefs.edit().remove(groupName).commit();
    }

    /** The group holding the file (same id and download URL), or null. */
    public ListenableFuture get(DataFile file) {
        return Futures.immediateFuture(groupOf(file));
    }

    /** The stored entry for the file: the group holding it as it is now. */
    public ListenableFuture fetch(DataFile file) {
        return Futures.immediateFuture(groupOf(file));
    }

    /** Every file of every stored group. */
    public ListenableFuture getAll() {
        List<DataFile> files = new ArrayList<>();
        for (DataFileGroupInternal group : groups()) {
            for (Object file : group.files) {
                files.add((DataFile) file);
            }
        }
        return Futures.immediateFuture(files);
    }

    public synchronized DataFileGroupInternal groupOf(DataFile file) {
        for (DataFileGroupInternal group : groups()) {
            for (Object entry : group.files) {
                DataFile stored = (DataFile) entry;
                if (stored.fileId.equals(file.fileId) && stored.urlToDownload.equals(file.urlToDownload)) {
                    return group;
                }
            }
        }
        return null;
    }

    private static DataFileGroupInternal parse(String stored) {
        try {
            return (DataFileGroupInternal) DataFileGroupInternal.DEFAULT_INSTANCE.getParserForType().parseFrom(Base64.decode(stored, Base64.NO_WRAP));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException("Unreadable stored file group", e);
        }
    }
}
