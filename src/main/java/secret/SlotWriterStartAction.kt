/*
 * Composer change that only calls ensureStarted(0) on the slot writer. The applier and remember
 * manager are ignored.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal object SlotWriterStartAction : (Applier<*>, SlotWriter, RememberManager) -> Unit {
    override fun invoke(
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        slots.ensureStarted(0)
    }
}
