package secret

import androidx.compose.foundation.ScrollState

/**
 * Reads scroll values of a ScrollState, chosen by [kind]: position, maximum,
 * whether it can scroll back, or whether it can scroll forward.
 */
class ScrollStateLambda(
    private val scrollState: ScrollState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 and 1 return Float, other kinds Boolean. With maxValue 0, kinds 2 and 3 both
            // return false.
            0 -> scrollState.value.toFloat()
            1 -> scrollState.maxValue.toFloat()
            2 -> scrollState.value > 0
            else -> scrollState.value < scrollState.maxValue
        }
    }
}
