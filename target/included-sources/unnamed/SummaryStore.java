package unnamed;

/**
 * Holds summaries by string key; removeForPackage drops every entry of one package.
 */
public interface SummaryStore {
    void clear();

    Summary get(String str);

    void put(Summary summary);

    Summary remove(String str);

    void removeForPackage(String str);
}
