/*
 * Composition change step that deletes the slot group at the writer's current position and hands
 * the remember manager to the removal; the applier is not used.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.removeCurrentGroup

internal object RemoveCurrentGroupAction : Function3<Applier<*>, SlotWriter, RememberManager, Unit> {
    override fun invoke(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        slots.removeCurrentGroup(rememberManager)
    }
}
