package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal class MoveNodeLambda(
    private val arity: Int,
    private val arg0: Int,
    private val arg1: Int,
) : (Applier<Any?>, SlotWriter, RememberManager) -> Unit {

    override fun invoke(applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager) {
        // The three fields go to move as from, to and count, in that order.
        applier.move(arity, arg0, arg1)
    }
}
