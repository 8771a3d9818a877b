/*
 * Immutable pair of a value and its integer index.
 */
package secret;

public final class IndexedValue2 {
    public final Object value;
    public final int index;

    public IndexedValue2(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
