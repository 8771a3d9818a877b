package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

/** Change operation that moves the slot writer to the end of the current group. */
internal object SkipGroupLambda :
    Function3<Applier<*>, SlotWriter, RememberManager, Unit> {
    override fun invoke(
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager,
    ) {
        // Applier and remember manager are unused; only the slot writer's position changes.
        slots.skipToGroupEnd()
    }
}
