package unnamed;

/** The worktag table; the inserter binds one tag row. */
public final class WorkTagDaoImpl {
    public final EntityInserter insertionAdapter;

    public WorkTagDaoImpl(EntityInserter insertionAdapter) {
        this.insertionAdapter = insertionAdapter;
    }
}
