/*
 * Deferred measure call whose target depends on caseIndex. Case 0 measures the lookahead delegate
 * of the outer coordinator, case 1 measures the outer coordinator itself, and any other value
 * treats owner as a function that takes the packed constraints.
 */
package secret

import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda

/**
 * constraints holds a Constraints value packed into a Long, and each branch unpacks it with
 * Constraints(...).
 */
class LayoutMeasureAction(val owner: Any, val constraints: Long, val caseIndex: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit =
        when (caseIndex) {
        0 -> measure()

        1 -> measure()

        else -> measure()
    }

    fun measure(): Unit {
        when (caseIndex) {
            0 -> {
                val lookaheadDelegate = (owner as LayoutNodeLayoutDelegate).outerCoordinator.lookaheadDelegate
                // The !! throws when the node has no lookahead delegate, so case 0 is valid only
                // for nodes that take part in lookahead.
                lookaheadDelegate!!.measure(Constraints(constraints))
            }

            1 -> (owner as LayoutNodeLayoutDelegate).outerCoordinator.measure(Constraints(constraints))

            else -> (owner as (Long) -> Unit).invoke(constraints)
        }
    }
}
