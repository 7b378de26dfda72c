package unnamed;

import java.util.ArrayList;

/**
 * Delegates to the host's runFrom, passing mode as the start and 1 as the last argument.
 */
final class IndexedMatcher implements ListOperation {
    final ListOperationHost matcher;
    final int mode;

    public IndexedMatcher(ListOperationHost matcher, int mode) {
        this.matcher = matcher;
        this.mode = mode;
    }

    @Override
    public final boolean run(ArrayList list, ArrayList second) {
        int i = this.mode;
        return matcher.runFrom(list, second, i, 1);
    }
}
