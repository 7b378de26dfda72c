package unnamed;

import androidx.work.impl.WorkDatabase;

/** A data access object over the work database, made lazily (CaseSupplier). */
public final class RowDao {
  public final WorkDatabase database;

  public RowDao(WorkDatabase database) {
    this.database = database;
  }
}
