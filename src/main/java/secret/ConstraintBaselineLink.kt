/*
 * Records each baseline link of one constrained element by appending a BaselineLinkTask to the
 * list given by the caller, which keeps the tasks in call order.
 */
package secret

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.BaselineAnchorable
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Baseline anchor of a constrained element; each link is queued as a task.
 */
internal class ConstraintBaselineLink(anchorId: Any, linkedTasks: ArrayList<Any>) : BaselineAnchorable {
    val anchorId: Any
    val linkedTasks: MutableList<Any>

    override fun linkTo(anchor: ConstraintLayoutBaseScope.BaselineAnchor, margin: Dp, goneMargin: Dp) {
        // Each call appends a new task, so linking twice queues two tasks.
        linkedTasks.add(
            BaselineLinkTask(
                margin,
                goneMargin,
                this,
                3,
                anchor
            )
        )
    }

    init {
        this.anchorId = anchorId
        this.linkedTasks = linkedTasks
    }
}
