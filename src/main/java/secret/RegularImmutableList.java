/*
 * Array-backed list whose get reads elements at offset plus index, with a shared EMPTY instance of
 * size 0.
 */
package secret;

public final class RegularImmutableList extends IndexedIterator {

    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public final Object[] elements;

    @Override
    public final Object get(int i) {
        // offset is 0 from the only constructor, so get(i) reads elements[i] directly.
        return this.elements[this.offset + i];
    }

    public final int offset;

    public RegularImmutableList(Object[] elements, int size) {
        super(size, 0);
        this.elements = elements;
        this.offset = 0;
    }
}
