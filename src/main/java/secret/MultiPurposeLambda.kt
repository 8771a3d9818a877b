/*
 * Picks an action from kind and applies the fixed value to the argument it receives. The value can
 * serve as a size for intrinsic measurement, a base subtracted from an offset or index, a suffix
 * for semantics labels, or the index named in a thrown exception. The argument is cast to the type
 * each kind expects, so a mismatched argument throws ClassCastException.
 */
package secret

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Versatile lambda class based on [kind]:
 * - [SemanticsPropertyReceiver] -> [Unit]
 * - [IntrinsicMeasurable] -> [Int]
 * - [ItemOffsetInfo] -> [Int] -> difference between its offset and [value]
 * - [Int] -> [Nothing] -> throws an [IndexOutOfBoundsException] for index [value]
 * - [LazyStaggeredGridItemInfo] -> [Int] -> difference between item index and [value]
 */
class MultiPurposeLambda(
    private val value: Int,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0-3 give the same results as kinds 4-7; for example, kind 0 with value 100 returns
        // maxIntrinsicHeight(100), with the value used as the available width.
        0, 4 -> (p1 as IntrinsicMeasurable) customIntrinsicHeight value
        1, 5 -> (p1 as IntrinsicMeasurable) customIntrinsicWidth value
        2, 6 -> (p1 as IntrinsicMeasurable) customIntrinsicMinHeight value
        3, 7 -> (p1 as IntrinsicMeasurable) customIntrinsicMinWidth value
        // Example: an offset of 250 with value 100 gives 150, and a negative result means the
        // offset lies before value.
        8 -> (p1 as ItemOffsetInfo).offset - value
        // Example: item index 7 with value 3 gives 4.
        9 -> (p1 as LazyStaggeredGridItemInfo).index - value
        // Kinds 10 to 16 set both semantics properties and return Unit, and the helper checks kind
        // again to choose the label text.
        10 -> (p1 as SemanticsPropertyReceiver) setUpSemanticsCallback value
        11 -> (p1 as SemanticsPropertyReceiver) setUpSemanticsCallback value
        12 -> (p1 as SemanticsPropertyReceiver) setUpSemanticsCallback value
        13 -> (p1 as SemanticsPropertyReceiver) setUpSemanticsCallback value
        14 -> (p1 as SemanticsPropertyReceiver) setUpSemanticsCallback value
        15 -> (p1 as SemanticsPropertyReceiver) setUpSemanticsCallback value
        16 -> (p1 as SemanticsPropertyReceiver) setUpSemanticsCallback value
        // Kind 17 and every unlisted kind never return; for example, kind 17 with value 5 throws
        // "Collection doesn't contain element at index 5."
        17 -> value.proceedErrorCallback("Collection")
        else -> value.proceedErrorCallback("Sequence")
    }

    private infix fun IntrinsicMeasurable.customIntrinsicMinWidth(
        height: Int
    ) = minIntrinsicWidth(height)

    private infix fun IntrinsicMeasurable.customIntrinsicHeight(
        width: Int
    ) = maxIntrinsicHeight(width)

    private infix fun IntrinsicMeasurable.customIntrinsicWidth(
        height: Int
    ) = maxIntrinsicWidth(height)

    private infix fun IntrinsicMeasurable.customIntrinsicMinHeight(
        width: Int
    ) = minIntrinsicHeight(width)

    /**
     * The Nothing return type lets these throwing branches sit in the when expression next to
     * branches that return a value.
     */
    private infix fun Int.proceedErrorCallback(
        type: String
    ): Nothing = throw IndexOutOfBoundsException("$type doesn't contain element at index $this.")

    /**
     * contentDescription and testTag always get the same string, a fixed label followed by the
     * index.
     */
    private infix fun SemanticsPropertyReceiver.setUpSemanticsCallback(index: Int) {
        when (kind) {
            10 -> {
                contentDescription = "Bonuses Content Filter Button Text $index"
                testTag = "Bonuses Content Filter Button Text $index"
            }
            11 -> {
                contentDescription = "Gana+ Brand logo button $index"
                testTag = "Gana+ Brand logo button $index"
            }
            12 -> {
                contentDescription = "Filter chip $index"
                testTag = "Filter chip $index"
            }
            13 -> {
                contentDescription = "Material Post Title $index"
                testTag = "Material Post Title $index"
            }
            14 -> {
                contentDescription = "Material Post Type $index"
                testTag = "Material Post Type $index"
            }
            15 -> {
                contentDescription = "Payment history movements element index $index"
                testTag = "Payment history movements element index $index"
            }
            else -> {
                contentDescription = "Payment history movements element index $index"
                testTag = "Payment history movements element index $index"
            }
        }
    }
}
