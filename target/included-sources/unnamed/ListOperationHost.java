package unnamed;

import java.util.ArrayList;

/** Runs the operation on the two lists from the given start, with the given flags. */
public interface ListOperationHost {
    boolean runFrom(ArrayList list, ArrayList second, int start, int flags);
}
