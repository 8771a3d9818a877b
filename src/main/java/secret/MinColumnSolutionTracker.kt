/*
 * Callback that keeps the cheapest ColumnSolution in a shared holder, replacing it only when a
 * candidate is strictly smaller.
 */
package secret

import kotlin.jvm.internal.Ref

class MinColumnSolutionTracker(
    private val minHolder: Ref.ObjectRef<ColumnSolution?>
) : (List<List<Int>>) -> Unit {
    override fun invoke(solution: List<List<Int>>) {
        val current = ColumnSolution.build(solution)
        val min = minHolder.element

        // The holder must be seeded first, because a null element makes min!! throw; equal costs
        // fall back to the lower offset.
        val cmp = current.cost.compareTo(min!!.cost)
        val effectiveCmp = if (cmp == 0) current.offset.compareTo(min.offset) else cmp

        if (effectiveCmp < 0) {
            minHolder.element = current
        }
    }
}
