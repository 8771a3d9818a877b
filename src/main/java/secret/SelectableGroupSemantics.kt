/*
 * Semantics block that marks a node as a selectable group for accessibility services.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object SelectableGroupSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p: SemanticsPropertyReceiver) {
        p.selectableGroup()
    }
}
