/*
 * Sets one fixed string as both the content description and the test tag of a semantics receiver,
 * so it can serve as a semantics block.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BannerSemanticsSetter: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsId: SemanticsPropertyReceiver) {
        semanticsId.contentDescription = "My order and campaign banner"
        semanticsId.testTag="My order and campaign banner"
    }
}
