package unnamed;

import androidx.work.impl.WorkDatabase;

/** A data access object over the work database, made lazily (CaseSupplier). */
public final class EntryDao {
  public final WorkDatabase database;

  public EntryDao(WorkDatabase database) {
    this.database = database;
  }
}
