/*
 * Change operation that asks the applier to move count nodes from index from to index to, called
 * with the current applier, slot writer and remember manager.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal class MoveNodeLambda(
    private val from: Int,
    private val to: Int,
    private val count: Int,
) : (Applier<Any?>, SlotWriter, RememberManager) -> Unit {

    override fun invoke(applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager) {
        applier.move(from, to, count)
    }
}
