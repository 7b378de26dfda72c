package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds a list others add to and remove from. */
public final class ListHolder {
    public final List items = new CopyOnWriteArrayList();
}
