/*
 * An operation that ignores the applier and remember manager and ends the current group in the
 * slot writer, so a group must already be open.
 */
package secret

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal val END_GROUP: (Applier<*>, SlotWriter, RememberManager) -> Unit = { _, slots, _ -> slots.endGroup() }
