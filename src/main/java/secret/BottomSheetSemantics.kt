/*
 * Supplies callbacks for a Material bottom sheet from one class, with the integer variant choosing
 * the behaviour. Variant 0 is handed a semantics receiver and adds only one of the two actions,
 * chosen from the sheet's current state; variants 1 and 2 are handed a target value and launch a
 * coroutine in the given scope.
 */
package secret

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Variant 0 adds expand/collapse semantics actions; variants 1 and 2 launch a change to the given target value.
class BottomSheetSemantics(
    private val variant: Int,
    private val state: BottomSheetState,
    private val scope: CoroutineScope
) : (Any?) -> Unit {
    /**
     * Builds the variant-0 semantics callback.
     */
    constructor(state: BottomSheetState, scope: CoroutineScope) : this(0, state, scope)

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                // With one anchor or none, neither action is added.
                if (state.swipeableState.anchors.size > 1) {
                    if (state.isCollapsed) {
                        receiver.expand(action = ExpandCollapseAction(0, state, scope))
                    } else {
                        receiver.collapse(action = ExpandCollapseAction(1, state, scope))
                    }
                }
            }
            1 -> animateTo(value as BottomSheetValue)
            else -> animateTo(value as BottomSheetValue)
        }
    }

    fun animateTo(targetValue: BottomSheetValue) {
        when (variant) {
            // Variant 1 launches BottomSheetAnimateCoroutine; every other variant, variant 0
            // included if this is called directly, launches BottomSheetSnapCoroutine.
            1 -> scope.launch { BottomSheetAnimateCoroutine(state, targetValue).run() }
            else -> scope.launch { BottomSheetSnapCoroutine(state, targetValue).run() }
        }
    }
}
