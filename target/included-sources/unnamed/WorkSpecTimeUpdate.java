package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a timestamp into one workspec column for one id. Both statements bind the timestamp at
 * index 1 and the id at index 2, so the two strings must keep that parameter order.
 */
public final class WorkSpecTimeUpdate implements Function1
{
    // Selects which body execute() runs.
    private final int id;
    public final String sql;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecTimeUpdate(long timestamp, String workSpecId, int id) {
        this.id = id;
        this.sql = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    /**
     * The array parameter only tells this overload apart; the only difference is the column
     * written.
     */
    public WorkSpecTimeUpdate(long timestamp, String workSpecId, int id, byte[] dummy) {
        this.id = id;
        this.sql = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            // Returns the number of changed rows, which is 0 when no workspec has the id. The
            // count is read right after step(), before anything else runs on the connection.
            default: {
                final DbConnection connection = (DbConnection)obj;
                final DbStatement statement = connection.prepare(sql);
                final String workSpecId = this.workSpecId;
                final long timestamp = this.timestamp;
                int changedRows = 0;
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindText(2, workSpecId);
                    statement.step();
                    changedRows = ModelClientFactory.countChanges(connection);
                    // The finally block still closes the statement after this return.
                    return changedRows;
                }
                finally {
                    statement.close();
                }
            }
            // Same update as the default branch, but the row count is discarded.
            case 0: {
                final DbConnection connection2 = (DbConnection)obj;
                final DbStatement statement2 = connection2.prepare(sql);
                final String workSpecId2 = workSpecId;
                final long timestamp2 = this.timestamp;
                try {
                    statement2.bindLong(1, timestamp2);
                    statement2.bindText(2, workSpecId2);
                    statement2.step();
                }
                finally {
                    statement2.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
