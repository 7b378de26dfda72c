package unnamed;

import androidx.work.impl.WorkDatabase;

/** A data access object over the work database, made lazily (CaseSupplier). */
public final class RecordDao {
  public final WorkDatabase database;

  public RecordDao(WorkDatabase database) {
    this.database = database;
  }
}
