/*
 * Semantics block that sets only a fixed content description on a bottom sheet node and leaves the
 * test tag unset.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object BottomsheetDescriptionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.contentDescription = "Alternative Replacement Bottomsheet Original Name"
    }
}
