package unnamed;

import java.util.List;

/** The summary work waiting to be done, one entry per notification key. */
public interface SummaryWorkRegistry extends SummaryWorkQueue {
    int size();

    List getAll();

    /** Adds the work, replacing any work of the same notification. */
    void add(SummaryWork summaryWork);

    void clear();

    /** Drops the work of every notification of the package. */
    void removeForPackage(String packageName);
}
