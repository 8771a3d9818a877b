/*
 * Provides one callback type for three list edits. It can write a placeable into an array, insert
 * a collection into a mutable list, or append an IndexRangeGroup that pairs indices with their
 * smallest-to-largest range. p1 is cast to whatever its mode expects, so a wrong argument type
 * throws ClassCastException.
 */
package secret

import androidx.compose.ui.layout.Placeable

import java.util.NoSuchElementException

// mode selects the body: 0 stores a placeable, 1 inserts a collection, otherwise records an index range group
internal class ListMutationLambda(
    private val target: kotlin.Any?,
    private val index: kotlin.Int,
    private val mode: kotlin.Int
) : Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Shortcut for mode 1: the collection becomes target, so invoke inserts it at index.
     */
    constructor(index: kotlin.Int, collection: kotlin.collections.Collection<kotlin.Any?>) : this(collection, index, 1)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val placeable = p1 as Placeable
                val placeables = target as Array<Placeable?>
                // Writes one slot past index, so index 0 fills slot 1.
                placeables[index + 1] = placeable
                return Unit
            }
            1 -> {
                val list = p1 as MutableList<Any?>
                // This mode returns the Boolean from addAll, not Unit.
                return list.addAll(index, target as Collection<Any?>)
            }
            else -> {
                val indices = p1 as List<Int>
                val iterator = indices.iterator()
                // An empty index list throws NoSuchElementException before any group is added.
                if (!iterator.hasNext()) {
                    throw NoSuchElementException()
                }
                var min = iterator.next()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (min > next) {
                        min = next
                    }
                }
                val iterator1 = indices.iterator()
                if (!iterator1.hasNext()) {
                    throw NoSuchElementException()
                }
                // For indices [4, 2, 7] the first pass gives min 2 and this pass gives max 7,
                // producing IntRange(2, 7).
                var max = iterator1.next()
                while (iterator1.hasNext()) {
                    val next = iterator1.next()
                    if (max < next) {
                        max = next
                    }
                }
                ((target as List<*>)[index] as MutableList<Any?>).add(IndexRangeGroup(indices, IntRange(min, max)))
                return Unit
            }
        }
    }
}
