/*
 * Captures a list, a position and a click callback as a no-argument action; running it passes
 * items[index] to onItemClick whatever classId holds, and an index outside the list throws only at
 * that moment.
 */
package secret

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListItemClickLambda(
    val items: List<Any?>,
    val index: Int,
    val classId: Int,
    val onItemClick: Function1<Any?, Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val function = onItemClick
        val i = index
        val p = items
        when (classId) {
            0 -> function.invoke(p[i])
            1 -> function.invoke(p[i])
            2 -> function.invoke(p[i])
            3 -> function.invoke(p[i])
            else -> function.invoke(p[i])
        }
    }
}
