package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a repeated field, as the proto DSL hands it out. */
public final class DslList extends AbstractList {
    private final List delegate;

    public DslList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
