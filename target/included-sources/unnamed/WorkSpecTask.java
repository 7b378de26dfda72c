package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Trace;

import com.google.android.apps.aicore.aidl.AIFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.io.CloseableKt;
import kotlin.collections.MapsKt;
import java.util.HashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.DefaultRunnableScheduler;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * A DatabaseReader whose execute() body is picked by id; what sql and arg hold depends on the
 * branch, and each branch casts them to the types it expects.
 */
public final class WorkSpecTask implements Function1
{
    // Selects which body execute() runs.
    private final int id;
    public final Object sql;
    public final Object arg;

    // The unused array parameters only tell the constructor overloads apart.
    public WorkSpecTask(Object sql, Object arg, int id, byte[] dummy) {
        this.id = id;
        this.sql = sql;
        this.arg = arg;
    }

    /**
     * The parameter order is (arg, sql), the reverse of the first constructor, so callers must
     * pass the fields in this order.
     */
    public WorkSpecTask(Object arg, Object sql, int id) {
        this.id = id;
        this.arg = arg;
        this.sql = sql;
    }

    public WorkSpecTask(String value, int id, short[] dummy) {
        this.id = id;
        this.sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)";
        this.arg = value;
    }

    public WorkSpecTask(String value, int id, boolean[] dummy) {
        this.id = id;
        this.sql = "SELECT state FROM workspec WHERE id=?";
        this.arg = value;
    }

    public WorkSpecTask(String value, int id, char[] dummy) {
        this.id = id;
        // The comparison yields 1 or 0, so callers read the result as a boolean.
        this.sql = "SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1";
        this.arg = value;
    }

    public WorkSpecTask(String value, int id, int[] dummy) {
        this.id = id;
        this.sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
        this.arg = value;
    }

    public WorkSpecTask(String value, int id) {
        this.id = id;
        // SQLite evaluates every SET expression against the row as it was before the update, so
        // the CASE sees the old state even though state is set to 5 in the same statement.
        this.sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
        this.arg = value;
    }

    public WorkSpecTask(String value, int id, byte[][] dummy) {
        this.id = id;
        this.sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        this.arg = value;
    }

    public WorkSpecTask(String value, int id, byte[] dummy) {
        this.id = id;
        // Returns one row per prerequisite of the given work spec; it returns no rows when there
        // are no prerequisites.
        this.sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
        this.arg = value;
    }

    public WorkSpecTask(String value, int id, float[] dummy) {
        this.id = id;
        this.sql = "DELETE FROM worktag WHERE work_spec_id=?";
        this.arg = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 14: {
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)obj;
                final AppLogger log = PlayCategoryStore.LOG;
                // An empty list returns before the clock is read or the database is touched.
                if (((List)arg).isEmpty()) {
                    return MapsKt.emptyMap();
                }
                final long currentTimeMillis = System.currentTimeMillis();
                final Map map = (Map)new LinkedHashMap();
                final ArrayList<List<String>> chunks;
                // Split the package names into batches of at most 500 query parameters.
                if (arg instanceof RandomAccess) {
                    final int size = ((List)arg).size();
                    // Ceiling division: 1200 names give 2 + 1 = 3 chunks.
                    final int chunkCount = (size / 500) + ((size % 500 != 0) ? 1 : 0);
                    chunks = new ArrayList<>(chunkCount);
                    // The start >= 0 check ends the loop if start += 500 overflows past
                    // Integer.MAX_VALUE.
                    for (int start = 0; start >= 0 && start < size; start += 500) {
                        // Every chunk holds 500 names except the last, which takes the remainder,
                        // for example 200 out of 1200.
                        final int chunkSize = Math.min(500, size - start);
                        final ArrayList<String> chunk = new ArrayList<>(chunkSize);
                        for (int offset = 0; offset < chunkSize; ++offset) {
                            chunk.add(((List<String>) arg).get(offset + start));
                        }
                        chunks.add(chunk);
                    }
                }
                else {
                    // Lists without fast indexed access are split through an iterator instead of
                    // get(i).
                    chunks = new ArrayList<>();
                    final Iterator iterator = ((Iterable)arg).iterator();
                    Iterator chunkIterator;
                    if (!iterator.hasNext()) {
                        chunkIterator = java.util.Collections.emptyIterator();
                    }
                    else {
                        chunkIterator = kotlin.sequences.SequencesKt.chunked(kotlin.sequences.SequencesKt.asSequence(iterator), 500).iterator();
                    }
                    while (chunkIterator.hasNext()) {
                        chunks.add((List<String>) chunkIterator.next());
                    }
                }
                for (final List<String> packageChunk : chunks) {
                    String s = "SELECT package_name, category_id FROM playstore_categories WHERE package_name IN (";
                    // The joined text must contain one placeholder per package name, because the
                    // whole chunk is passed as the bind arguments.
                    final String placeholders = CollectionsKt.joinToString(packageChunk, ",", "", "", -1, "...", new StopWordSource(18));
                    final String query = s + placeholders + ")";
                    // A batch that fails is logged and skipped while the other batches still run,
                    // so the returned map can be partial.
                    try {
                        // The finally block ends this section on every path, including the
                        // continue in the catch blocks.
                        Trace.beginAsyncSection("PCS#queryCategoriesFromDatabase", 0);
                        final Cursor rawQuery = sqLiteDatabase.rawQuery(query, (String[])packageChunk.toArray(new String[0]));
                        try {
                            final int columnIndexOrThrow = rawQuery.getColumnIndexOrThrow("package_name");
                            final int columnIndexOrThrow2 = rawQuery.getColumnIndexOrThrow("category_id");
                            while (rawQuery.moveToNext()) {
                                final String packageName = rawQuery.getString(columnIndexOrThrow);
                                final int categoryId = rawQuery.getInt(columnIndexOrThrow2);
                                final AppCategory other = AppCategory.OTHER;
                                // If a package name appears more than once, the later row
                                // overwrites the earlier value. The LinkedHashMap keeps the order
                                // of first insertion.
                                map.put(packageName, CategoryIdMapper.fromId(categoryId).label);
                            }
                        }
                        catch (Throwable t) {
                            // The cursor is closed with the original throwable before it is
                            // rethrown.
                            CloseableKt.closeFinally(rawQuery, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(rawQuery, null);
                    }
                    catch (IllegalArgumentException ex) {
                        final LogApi logApi = (LogApi)((LogApi)PlayCategoryStore.LOG.atWarning()).withCause(ex);
                        final String format2 = "IllegalArgumentException while batch querying categories";
                        logApi.log(format2);
                        continue;
                    }
                    catch (SQLiteException ex) {
                        LogApi logApi = (LogApi)((LogApi)PlayCategoryStore.LOG.atWarning()).withCause(ex);
                        final String format2 = "SQLiteException while batch querying categories";
                        logApi.log(format2);
                        continue;
                    }
                    finally {
                        Trace.endAsyncSection("PCS#queryCategoriesFromDatabase", 0);
                    }
                }
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                final LogApi logApi = (LogApi)PlayCategoryStore.LOG.atDebug();
                final String format = "queryCategoriesFromDatabase: queried %d package(s), found %d category match(es) in %d ms";
                // The first count is the number of names requested, not the number of batches or
                // the number of successful batches.
                logApi.log(format, ((List)arg).size(), map.size(), elapsed);
                return map;
            }
            case 13: {
                final InitializationState initializationState = (InitializationState)obj;
                final AppLogger log2 = InferenceClient.LOG;
                ((LogApi)InferenceClient.LOG.atDebug()).log("InferenceManager: feature: %s, featureState: %s", sql, initializationState);
                ((Function1)arg).invoke(initializationState);
                return Unit.INSTANCE;
            }
            case 12: {
                final WorkManager scheduler = (WorkManager)obj;
                final int version = HighlightExpiryTrackerImpl.VERSION;
                scheduler.enqueueUniqueWork((String)arg, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest)sql);
                return Unit.INSTANCE;
            }
            case 11: {
                ((WorkTagDaoImpl)arg).insertionAdapter.insert((DbConnection)obj, sql);
                return Unit.INSTANCE;
            }
            case 10: {
                return WorkDatabaseKt.bindAndQuery((String)sql, (String)arg, (DbConnection)obj);
            }
            case 9: {
                return WorkDatabaseKt.bindAndRead((String)sql, (String)arg, (DbConnection)obj);
            }
            case 8: {
                ((WorkSpecDaoImpl)arg).insertionAdapter.insert((DbConnection)obj, sql);
                return Unit.INSTANCE;
            }
            case 7: {
                final DbConnection connection = (DbConnection)obj;
                final DbStatement statement = connection.prepare((String)sql);
                final Object workSpecId = arg;
                WorkInfo.State state = null;
                try {
                    statement.bindText(1, (String)workSpecId);
                    if (statement.step()) {
                        Integer integer;
                        // A NULL state column and a missing row both give a null result.
                        if (statement.isNull(0)) {
                            integer = null;
                        }
                        else {
                            // The stored long is narrowed to int before conversion.
                            integer = (int)statement.getLong(0);
                        }
                        if (integer != null) {
                            state = WorkTypeConverters.intToState(integer);
                        }
                    }
                }
                finally {
                    // The statement is closed even when binding or stepping throws.
                    statement.close();
                }
                return state;
            }
            case 6: {
                ((WorkSpecDaoImpl)arg).fetchSecondaryRelationship((DbConnection)sql, (HashMap)obj);
                return Unit.INSTANCE;
            }
            case 5: {
                ((WorkSpecDaoImpl)arg).fetchRelationship((DbConnection)sql, (HashMap)obj);
                return Unit.INSTANCE;
            }
            case 4: {
                return WorkDatabaseKt.bindAndExecute((String)sql, (String)arg, (DbConnection)obj);
            }
            case 3: {
                return WorkDatabaseKt.bindAndQuery((String)sql, (String)arg, (DbConnection)obj);
            }
            case 2: {
                return WorkDatabaseKt.bindAndStep((String)sql, (String)arg, (DbConnection)obj);
            }
            case 1: {
                final DbConnection connection = (DbConnection)obj;
                final DbStatement statement = connection.prepare((String)sql);
                final Object workSpecId = arg;
                final Object outputs;
                try {
                    statement.bindText(1, (String)workSpecId);
                    final ArrayList list = new ArrayList<>();
                    outputs = list;
                    // Each prerequisite row adds one WorkData, so an id without prerequisites
                    // yields an empty list.
                    while (statement.step()) {
                        final byte[] bytes = statement.getBlob(0);
                        final Data companion = Data.EMPTY;
                        list.add(Data.fromByteArray(bytes));
                    }
                }
                finally {
                    statement.close();
                }
                return outputs;
            }
            case 0: {
                return WorkDatabaseKt.bindAndExecute((String)sql, (String)arg, (DbConnection)obj);
            }
            case 17: {
                final CoroutineScope scope = (CoroutineScope)obj;
                final Flow flow = FlowKt.flow((Function2)sql);
                return FlowKt.transform(flow, (Function3)arg);
            }
            case 15: {
                final AIFeature feature = (AIFeature)obj;
                // A null feature is treated as a failed download.
                if (feature == null) {
                    final LogApi warningLog = (LogApi)AstreaSummaryGenerator.logger.atWarning();
                    final String format3 = "AICore download feature failed.";
                    warningLog.log(format3);
                    ((AstreaSummaryGenerator)arg).statusFlow.setValue(DownloadStatus.DOWNLOADABLE);
                }
                else {
                    final Object service = sql;
                    final LogApi debugLog = (LogApi)AstreaSummaryGenerator.logger.atDebug();
                    final String format4 = "AICore download feature succeeded.";
                    debugLog.log(format4);
                    final AstreaSummaryGenerator astreaSummaryGenerator = (AstreaSummaryGenerator)arg;
                    // AVAILABLE is published before prewarm runs, so observers see it even if
                    // prewarm throws.
                    astreaSummaryGenerator.statusFlow.setValue(DownloadStatus.AVAILABLE);
                    astreaSummaryGenerator.prewarm((InferenceService)service, feature);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final WorkManager scheduler = (WorkManager)obj;
                final AppLogger log3 = NotificationSummarizer.LOG;
                scheduler.enqueueUniqueWork((String)arg, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest)sql);
                return Unit.INSTANCE;
            }
            case 18: {
                ((DefaultRunnableScheduler)arg).getHandler().removeCallbacks((Runnable)sql);
                return Unit.INSTANCE;
            }
            default: {
                ((Mutex)arg).unlock(null);
                return Unit.INSTANCE;
            }
        }
    }
}
