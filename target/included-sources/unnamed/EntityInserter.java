package unnamed;

/** Inserts one entity row: prepares the insert statement, binds the entity and runs it. */
public abstract class EntityInserter {
    protected abstract String createQuery();

    protected abstract void bind(DbStatement statement, Object entity);

    public final void insert(DbConnection connection, Object entity) {
        try (DbStatement statement = connection.prepare(createQuery())) {
            bind(statement, entity);
            statement.step();
        }
    }
}
