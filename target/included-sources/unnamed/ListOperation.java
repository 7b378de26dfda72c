package unnamed;

import java.util.ArrayList;

/** Adds the records it produces to the first list and one flag per record to the second. */
public interface ListOperation {
    boolean run(ArrayList list, ArrayList second);
}
