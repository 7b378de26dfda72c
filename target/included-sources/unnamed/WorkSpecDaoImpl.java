package unnamed;

import androidx.work.Data;

import java.util.ArrayList;
import java.util.HashMap;

/** The workspec table: the row inserter and the loaders of each work spec's tags and progress. */
public final class WorkSpecDaoImpl {
    public final EntityInserter insertionAdapter;

    public WorkSpecDaoImpl(EntityInserter insertionAdapter) {
        this.insertionAdapter = insertionAdapter;
    }

    /** Fills each work spec id's list with its tags. */
    public void fetchRelationship(DbConnection connection, HashMap map) {
        fetch(connection, map, "SELECT tag,work_spec_id FROM worktag WHERE work_spec_id IN (", false);
    }

    /** Fills each work spec id's list with its progress data. */
    public void fetchSecondaryRelationship(DbConnection connection, HashMap map) {
        fetch(connection, map, "SELECT progress,work_spec_id FROM workprogress WHERE work_spec_id IN (", true);
    }

    private static void fetch(DbConnection connection, HashMap map, String prefix, boolean progress) {
        if (map.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder(prefix);
        for (int i = 0; i < map.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        try (DbStatement statement = connection.prepare(sql.append(")").toString())) {
            int index = 1;
            for (Object id : map.keySet()) {
                statement.bindText(index++, (String) id);
            }
            while (statement.step()) {
                ArrayList list = (ArrayList) map.get(statement.getText(1));
                if (list != null) {
                    list.add(progress ? Data.fromByteArray(statement.getBlob(0)) : statement.getText(0));
                }
            }
        }
    }
}
