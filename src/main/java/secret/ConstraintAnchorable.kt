/*
 * Supplies a vertical anchor whose constraint reference is either a horizontal chain helper or a
 * plain constraint reference for the same key, chosen by mode.
 */
package secret

import androidx.constraintlayout.compose.BaseVerticalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

class ConstraintAnchorable private constructor(
    val mode: Int,
    val referenceKey: Any,
    tasks: ArrayList<Any>,
    taskIndex: Int
) : BaseVerticalAnchorable(tasks, taskIndex) {
    /**
     * Argument order picks the mode: key first gives mode 1, which resolves to a plain constraint
     * reference.
     */
    constructor(referenceKey: Any, taskIndex: Int, tasks: ArrayList<Any>) : this(1, referenceKey, tasks, taskIndex)

    /**
     * Task list first gives mode 0, which resolves to a horizontal chain helper.
     */
    constructor(tasks: ArrayList<Any>, referenceKey: Any, taskIndex: Int) : this(0, referenceKey, tasks, taskIndex)

    override fun getConstraintReference(state: State): ConstraintReference =
        when (mode) {
            0 -> {
                state.helper(referenceKey, androidx.constraintlayout.core.state.State.Helper.HORIZONTAL_CHAIN)
            }
            else -> {
                state.constraints(referenceKey)
            }
        }
}
