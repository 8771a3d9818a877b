/*
 * Singleton comparator that orders boolean arrays lexicographically, with false sorting before
 * true at the first index where they differ.
 */
package secret;

import com.google.common.primitives.Booleans;

import java.util.Comparator;

public enum BooleanArrayComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object left, Object right) {
        // Both arguments must be boolean arrays, or the casts throw ClassCastException.
        boolean[] zArr = (boolean[]) left;
        boolean[] zArr2 = (boolean[]) right;
        int i;
        i = Math.min(zArr.length, zArr2.length);
        for (int i2 = 0; i2 < i; i2++) {
            int compare = Booleans.compare(zArr[i2], zArr2[i2]);
            if (compare != 0) {
                return compare;
            }
        }
        // When one array is a prefix of the other, the shorter sorts first; for example, [true]
        // against [true, false] returns 1 - 2 = -1.
        return zArr.length - zArr2.length;
    }

    @Override
    public final String toString() {
        return "Booleans.lexicographicalComparator()";
    }
}
