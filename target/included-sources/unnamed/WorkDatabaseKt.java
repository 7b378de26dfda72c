package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Runs one statement that takes a single text argument on a WorkManager database connection. */
public final class WorkDatabaseKt {
    private WorkDatabaseKt() {}

    /** Runs an update or delete. */
    public static Object bindAndExecute(String sql, String arg, DbConnection connection) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.bindText(1, arg);
            statement.step();
        }
        return Unit.INSTANCE;
    }

    /** Returns the first column of every row as text. */
    public static List<String> bindAndQuery(String sql, String arg, DbConnection connection) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.bindText(1, arg);
            List<String> result = new ArrayList<>();
            while (statement.step()) {
                result.add(statement.getText(0));
            }
            return result;
        }
    }

    /** Returns whether the first row's first column is non-zero (false without a row). */
    public static Boolean bindAndStep(String sql, String arg, DbConnection connection) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.bindText(1, arg);
            return statement.step() && statement.getLong(0) != 0;
        }
    }

    /** Returns the first row's first column as text, or null without a row or for NULL. */
    public static String bindAndRead(String sql, String arg, DbConnection connection) {
        try (DbStatement statement = connection.prepare(sql)) {
            statement.bindText(1, arg);
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        }
    }
}
