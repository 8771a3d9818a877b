/*
 * Replays a recorded list of change lambdas against an applier, in list order. When the shared
 * IntRef holds a positive offset, the changes go through an OffsetApplier instead.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.OffsetApplier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import kotlin.jvm.internal.Ref

internal class ChangeListApplier(
    private val offset: Ref.IntRef,
    private val changes: List<(Applier<Any?>, SlotWriter, RememberManager) -> Unit>
) : Function3<Applier<Any?>, SlotWriter, RememberManager, Unit> {

    override fun invoke(applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager) {
        // The offset is read on each call, so a value set on the ref after construction still
        // counts; zero or negative passes the applier through unchanged.
        val target = if (offset.element > 0) OffsetApplier(applier, offset.element) else applier
        for (i in changes.indices) {
            changes[i](target, slots, rememberManager)
        }
    }
}
