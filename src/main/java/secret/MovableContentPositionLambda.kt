/*
 * Applier operation that passes the slot writer and applier, with index 0, to ComposerImpl's
 * positionToParentOf helper.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal object MovableContentPositionLambda : kotlin.jvm.functions.Function3<
    Applier<*>, SlotWriter, RememberManager, Unit
> {
  override fun invoke(applier: Applier<*>, slots: SlotWriter, manager: RememberManager) {
    ComposerImpl.`_access$insertMovableContentGuarded$positionToParentOf`(slots, applier, 0)
    // Runs after the positioning call and closes the writer's current group.
    slots.endGroup()
  }
}
