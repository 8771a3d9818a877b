/*
 * Iterates orderings of a list by the Steinhaus-Johnson-Trotter plain-changes scheme. Each step
 * swaps two adjacent elements in a working copy, guided by a position counter and a direction for
 * each index. computeNext returns an immutable snapshot taken before the swap, and iteration ends
 * once currentIndex falls to 0 or below.
 */
package secret;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermutationIterator extends AbstractIterator {
    /**
     * Direction of each index, +1 or -1, flipped whenever that index reaches either end of its
     * range.
     */
    public final int[] directions;
    public final ArrayList elements;
    /**
     * How far the element tracked at each index has moved, from 0 up to that index.
     */
    public final int[] positions;
    public int currentIndex;

    public PermutationIterator(ImmutableList immutableList) {
        ArrayList newArrayList = new ArrayList(immutableList);
        this.elements = newArrayList;
        int size = immutableList.size();
        this.positions = new int[size];
        this.directions = new int[size];
        Arrays.fill(this.positions, 0);
        Arrays.fill(this.directions, 1);
        // MAX_VALUE only lets the first call pass the end check; computeNext resets it
        // immediately.
        this.currentIndex = Integer.MAX_VALUE;
    }

    // Returns the current arrangement and advances to the next one by a single adjacent swap.
    @Override
    public final Object computeNext() {
        if (this.currentIndex <= 0) {
            return (List) endOfData();
        }
        ArrayList arrayList = this.elements;
        ImmutableList copyOf = ImmutableList.copyOf(arrayList);
        this.currentIndex = arrayList.size() - 1;
        // An empty list yields one empty ordering; the next call sees -1 and ends.
        if (this.currentIndex == -1) {
            return copyOf;
        }
        int offset = 0;
        while (true) {
            int[] positions = this.positions;
            int position = positions[this.currentIndex];
            int[] directions = this.directions;
            int nextPosition = position + directions[this.currentIndex];
            // An index that would move past either end reverses its direction and hands the move
            // to the next lower index; offset counts only high-end hits, and those shift the swap
            // indices.
            if (nextPosition < 0) {
                directions[this.currentIndex] = -directions[this.currentIndex];
                this.currentIndex--;
            } else if (nextPosition != this.currentIndex + 1) {
                // With [a, b], the first call swaps indices 1 and 0 to give [b, a]. The second
                // call hits the end at index 1 and then at index 0, returns [b, a] and leaves
                // currentIndex at 0, so the third call ends.
                Collections.swap(arrayList, (this.currentIndex - position) + offset, (this.currentIndex - nextPosition) + offset);
                this.positions[this.currentIndex] = nextPosition;
                break;
            } else if (this.currentIndex == 0) {
                break;
            } else {
                offset++;
                directions[this.currentIndex] = -directions[this.currentIndex];
                this.currentIndex--;
            }
        }
        return copyOf;
    }
}
