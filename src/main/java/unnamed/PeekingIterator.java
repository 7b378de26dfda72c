package unnamed;

import java.util.Iterator;

/**
 * An iterator whose next element can be looked at without consuming it: a is the source, b tells
 * that c holds the element looked at.
 */
public final class PeekingIterator implements Iterator {
    public final Iterator a;
    public boolean b;
    public Object c;

    public PeekingIterator(Iterator source) {
        this.a = source;
    }

    @Override
    public final boolean hasNext() {
        return this.b || this.a.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.b) {
            return this.a.next();
        }
        Object result = this.c;
        this.b = false;
        this.c = null;
        return result;
    }
}
