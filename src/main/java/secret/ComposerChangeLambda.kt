/*
 * A deferred composition change that holds one value and a kind code. When it runs with an
 * applier, slot writer and remember manager, invoke forwards all three to applyChange. That method
 * gives the value either to the slot writer or to the remember manager, picked by kind.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SlotWriter

class ComposerChangeLambda(
    val value: Any?,
    val kind: Int
) : (Applier<*>, SlotWriter, RememberManager) -> Unit {
    override fun invoke(applier: Applier<*>, writer: SlotWriter, rememberManager: RememberManager) {
        applyChange(applier, writer, rememberManager)
    }

    /**
     * Kind 0 deactivates a node, kind 1 updates the slot's aux data, others remember an observer.
     */
    fun applyChange(applier: Applier<*>, writer: SlotWriter, rememberManager: RememberManager) {
        when (kind) {
            // The value must have the type its kind expects. A mismatch throws ClassCastException
            // only when the change runs, not when it is built.
            0 -> rememberManager.deactivating(value as ComposeNodeLifecycleCallback)
            1 -> writer.updateAux(value)
            else -> rememberManager.remembering(value as RememberObserver)
        }
    }
}
