/*
 * Semantics block that gives a banner node one fixed string as both its accessibility content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BannerSemanticsSetter2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.contentDescription = "My order and campaign banner campaign text"
        // Reusing the description text as the tag lets UI tests find the node by it.
        `$this$semantics`.testTag = "My order and campaign banner campaign text"
    }
}
