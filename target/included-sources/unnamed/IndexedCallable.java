package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
  public final Object source;
  public final int index;

  public IndexedCallable(BinderSession source, int index, int id) {
    this.kind = id;
    this.source = source;
    this.index = index;
  }

  /**
   * The index is fixed at Integer.MAX_VALUE and plays no part in the id path.
   */
  public IndexedCallable(WorkDatabaseHolder source, int unusedIndex, int id) {
    this.kind = id;
    this.source = source;
    this.index = Integer.MAX_VALUE;
  }

  private final int kind;

  /**
   * Kind 0 runs the session task at {@link #index}; any other kind hands out the next job
   * scheduler id.
   */
  @Override
  public Object call() {
    int id = kind;
    Object current = source;
    Object result;
    if (id != 0) {
      WorkDatabase database = (WorkDatabase) ((WorkDatabaseHolder) current).database;
      Long stored = database.preferenceDao().getLongValue("next_job_scheduler_id");

      int i = 0;
      if (stored != null) {
        id = (int) stored.longValue();
      } else {
        id = 0;
      }

      // Stored 41 stores 42 and returns 41. A missing value counts as 0 and stores 1. MAX_VALUE
      // wraps the next id to 0.
      WorkIdPreferences.setNextJobSchedulerId(database, id == Integer.MAX_VALUE ? 0 : id + 1);
      // A negative stored id, e.g. -5, first stores -4, then that is overwritten with 1, and 0 is
      // returned.
      if (id < 0) {
        WorkIdPreferences.setNextJobSchedulerId(database, 1);
      } else {
        i = id;
      }
      result = i;

    } else {
      result = ((BinderSession) current).indexedTasks.run(index);
    }
    return result;
  }
}
