/*
 * Computes a width from a MultiParagraphIntrinsics by scanning infoList once. It reads
 * minIntrinsicWidth from the selected paragraph, or gives 0 when the list is empty.
 */
package secret

import androidx.compose.ui.text.MultiParagraphIntrinsics

class MinIntrinsicWidthLambda(val intrinsics: MultiParagraphIntrinsics) : Function0<Float> {
    override operator fun invoke(): Float {
        return intrinsics.infoList.let { list ->
            val it = (list.iterator())
            if ((!it.hasNext())) {
                null
            } else {
                var minElem = it.next()
                if ((!it.hasNext())) {
                    minElem
                } else {
                    var minValue = minElem.intrinsics.minIntrinsicWidth
                    do {
                        val e = it.next()
                        val v = e.intrinsics.minIntrinsicWidth
                        // The held element is replaced whenever its value is below the new one.
                        // The scan therefore ends on the greatest minIntrinsicWidth; widths 3, 8,
                        // 5 yield 8.
                        if (minValue.compareTo(v) < 0) {
                            minElem = e
                            minValue = v
                        }
                    } while (it.hasNext())
                    minElem
                }
            }
        }?.intrinsics?.minIntrinsicWidth ?: (0.0f)
    }
}
