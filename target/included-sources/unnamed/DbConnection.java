package unnamed;

/** A connection to WorkManager's database on which statements are prepared. */
public interface DbConnection {
    DbStatement prepare(String sql);
}
