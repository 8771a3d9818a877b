/*
 * Growable int buffer that stores records as flat runs of three or four values and sorts triples
 * by their first two values. Mode 0 starts empty and get reads absolute indices; mode 1 starts
 * writing at the middle and get reads relative to the current size.
 */
package secret

import androidx.compose.ui.node.swap

class MyersDiffBuffer(
    collectionSize: Int,
    val mode: Int
) {
    public var data: IntArray = IntArray(collectionSize)
    // In mode 1, reads are offset by the middle of the buffer.
    public var size: Int = when (mode) {
        1 -> data.size / 2
        else -> 0
    }

    public operator fun get(index: Int): Int = when (mode) {
        0 -> this.data[index]
        else -> this.data[index + size]
    }

    /**
     * Stores v1+v3, v2+v3 and v3 at size and advances size by 3; from size 0, addTriple(2, 5, 1)
     * writes 3, 6, 1 and size becomes 3.
     */
    public fun addTriple(v1: Int, v2: Int, v3: Int) {
        val i = size
        val endIndex = i + 3
        // Doubles the array when this record would reach or pass its end.
        if (endIndex >= this.data.size) {
            this.data = data.copyOf(this.data.size * 2)
        }
        val newMatrix = this.data
        newMatrix[i] = v1 + v3
        val arraySize1 = newMatrix
        val i1 = i + 1
        arraySize1[i1] = v2 + v3

        arraySize1[i + 2] = v3
        this.size = endIndex
    }

    public fun addQuad(v1: Int, v2: Int, v3: Int, v4: Int) {
        val startIndex = this.size
        val endIndex = startIndex + 4
        if (endIndex >= this.data.size) {
            this.data = data.copyOf(this.data.size * 2)
        }
        val newMatrix = this.data
        newMatrix[startIndex] = v1
        val arraySize1 = newMatrix
        val i1 = startIndex + 1
        arraySize1[i1] = v2

        val arraySize2 = arraySize1
        val i2 = startIndex + 2
        arraySize2[i2] = v3


        arraySize2[startIndex + 3] = v4
        this.size = endIndex
    }

    /**
     * Quicksort over triples where start and end index the first value of the first and last
     * triple. The last triple is the pivot, and triples with a smaller first value, or an equal
     * first and no larger second, move before it; start 0, end 3 turns (5,1,x),(2,0,y) into
     * (2,0,y),(5,1,x).
     */
    public fun sortTriples(start: Int, end: Int) {
        if (start < end) {
            var i = start - 3
            var j = start
            while (j < end) {
                if (this.data[j] < this.data[end] || this.data[j] == this.data[end] && this.data[j + 1] <= this.data[end + 1]) {
                    i += 3
                    swap(this.data, i, j)
                    swap(this.data, i + 1, j + 1)
                    swap(this.data, i + 2, j + 2)
                }
                j += 3
            }
            swap(this.data, i + 3, end)
            swap(this.data, i + 4, end + 1)
            swap(this.data, i + 5, end + 2)
            this.sortTriples(start, i)
            this.sortTriples(i + 6, end)
        }
    }
}
