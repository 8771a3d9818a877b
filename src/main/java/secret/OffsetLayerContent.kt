/*
 * Builds one change block that replays a list of recorded changes against a shared applier, slot
 * writer and remember manager.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.OffsetApplier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import kotlin.jvm.internal.Ref

// Runs the recorded changes, shifting node indices when the content sits at a positive offset.
internal fun launchBlock(
    offset: Ref.IntRef,
    composables: List<(Applier<Any?>, SlotWriter, RememberManager) -> Unit>
): (Applier<Any?>, SlotWriter, RememberManager) -> Unit =
                    { applier, slots, rememberManager ->
                        val offsetValue = offset.element
                        val offsetApplier =
                            if (offsetValue > 0) {
                                // The offset is read each time the block runs, not when it is
                                // built, so updates to the Ref before then take effect.
                                OffsetApplier(applier, offsetValue)
                            } else {
                                // A zero or negative offset passes the applier through unchanged.
                                applier
                            }
                        for (composable in composables) {
                            // Every change receives the same applier, in list order.
                            composable(offsetApplier, slots, rememberManager)
                        }
                    }
