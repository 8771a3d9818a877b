/*
 * Slot table action that resets the SlotWriter and ignores the applier and remember manager.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

private val SlotWriterResetAction: (Applier<*>, SlotWriter, RememberManager ,) -> Unit = { _, slots, _ -> slots.reset() }
