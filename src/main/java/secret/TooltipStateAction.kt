/*
 * One function type with two behaviours chosen by constructor argument order: state first
 * dismisses a visible tooltip, and scope first shows it.
 */
package secret

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TooltipStateAction private constructor(
    private val mode: Int,
    private val state: TooltipState,
    private val scope: CoroutineScope,
) : () -> Any {

    constructor(state: TooltipState, scope: CoroutineScope) : this(0, state, scope)

    constructor(scope: CoroutineScope, state: TooltipState) : this(1, state, scope)

    override fun invoke(): Any {
        // Mode 0 returns Unit whether or not it launched a dismiss; mode 1 returns the Job of the
        // show coroutine.
        when (mode) {
            0 -> {
                if (state.isVisible) {
                    scope.launch { state.dismiss() }
                }
                return Unit
            }
            else -> return scope.launch { state.show() }
        }
    }
}
