package collection;

import java.util.Iterator;

/**
 * A source that hands out its items in order, one pass per iterator() call.
 */
public interface IterableSource<T> extends Iterable<T> {
    @Override
    Iterator<T> iterator();
}
