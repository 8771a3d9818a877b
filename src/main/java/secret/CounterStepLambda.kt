package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CounterStepLambda(
    private val counter: MutableIntState,
    private val limit: Int,
    private val flag: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Every kind calls step(), so kind does not change the behavior.
        when (kind) {
            0 -> step()
            else -> step()
        }
    }

    // Advances the counter while it is below the limit and clears the flag.
    fun step() {
        // At or past the limit neither the flag nor the counter changes.
        if (counter.intValue < limit) {
            flag.value = false
            counter.intValue += 1
        }
    }
}
