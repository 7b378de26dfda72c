package unnamed;

import androidx.work.impl.WorkDatabase;

/** A data access object over the work database, made lazily (CaseSupplier). */
public final class StateDao {
  public final WorkDatabase database;

  public StateDao(WorkDatabase database) {
    this.database = database;
  }
}
