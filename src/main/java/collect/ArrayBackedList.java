/*
 * Exposes an array as a read-only List, where AbstractList supplies the rest and add and set throw
 * UnsupportedOperationException. The array is kept, not copied, so writes to it show through the
 * list.
 */
package collect;

import java.util.AbstractList;

/** A fixed list over an array. */
public final class ArrayBackedList extends AbstractList<Object> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    public final Object[] items;

    public ArrayBackedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
