/*
 * Function value that passes an input to scale along with the stored range's bounds and both
 * offset refs' values.
 */
package secret

import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

class SliderScaleReference(
    private val range: ClosedFloatingPointRange<Float>,
    private val offsetStart: Ref.FloatRef,
    private val offsetEnd: Ref.FloatRef
) : (Float) -> Float {
    override fun invoke(value: Float): Float {
        // The refs are read on every call, so later writes to either offset affect the next
        // result.
        return scale(
            range.start,
            range.endInclusive,
            value,
            offsetStart.element,
            offsetEnd.element
        )
    }
}
