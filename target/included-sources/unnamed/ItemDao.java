package unnamed;

import androidx.work.impl.WorkDatabase;

/** A data access object over the work database, made lazily (CaseSupplier). */
public final class ItemDao {
  public final WorkDatabase database;

  public ItemDao(WorkDatabase database) {
    this.database = database;
  }
}
