package unnamed;

import java.util.List;

/**
 * Queue of summary jobs; removeForPackage drops every job of one package.
 */
public interface SummaryWorkQueue {
    void add(SummaryWork summaryWork);

    void clear();

    List getAll();

    void removeForPackage(String str);

    int size();
}
