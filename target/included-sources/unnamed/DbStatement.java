package unnamed;

/**
 * A prepared statement: arguments are bound by 1-based index, step runs it to its next row (false
 * when there is none), and the columns of that row are read by 0-based index.
 */
public interface DbStatement extends AutoCloseable {
    void bindLong(int index, long value);

    void bindText(int index, String value);

    boolean step();

    boolean isNull(int column);

    long getLong(int column);

    byte[] getBlob(int column);

    String getText(int column);

    @Override
    void close();
}
