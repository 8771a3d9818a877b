/*
 * Sets one fixed label as both the content description and the test tag of the node it is applied
 * to.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CbNivelTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "CB nivel title"
        it.testTag = "CB nivel title"
    }
}
