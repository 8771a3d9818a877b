/*
 * Serves one of two roles, fixed by which public constructor was called: a semantics block that
 * adds accessibility actions to a visible sheet, or a callback that snaps the sheet to a requested
 * value. Both roles share the same state and scope, and the kind field alone picks the branch in
 * invoke.
 */
package secret

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Modal bottom sheet callbacks, selected by the constructor used:
 *   (state, scope) → semantics block adding dismiss / expand / collapse actions
 *   (scope, state) → target-value callback that launches [ModalSheetSnapper] in [scope]
 */
class ModalBottomSheetSemantics private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : (Any?) -> Unit {

    constructor(state: ModalBottomSheetState, scope: CoroutineScope) : this(0, scope, state)

    constructor(scope: CoroutineScope, state: ModalBottomSheetState) : this(1, scope, state)

    /**
     * The argument is cast per branch, so passing the wrong type for the chosen constructor throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                if (state.isVisible) {
                    receiver.dismiss(action = ModalSheetStateConfirmer(state, scope, 1))
                    // Expand is offered only when the sheet is half-expanded; otherwise collapse
                    // appears only if a half-expanded state exists.
                    if (state.swipeableState.currentValue == ModalBottomSheetValue.HalfExpanded) {
                        receiver.expand(action = ModalSheetStateConfirmer(state, scope, 2))
                    } else if (state.hasHalfExpandedState) {
                        receiver.collapse(action = ModalSheetStateConfirmer(state, scope, 3))
                    }
                }
            }
            else -> {
                val target = p1 as ModalBottomSheetValue
                scope.launch { ModalSheetSnapper(state, target)() }
            }
        }
    }
}
