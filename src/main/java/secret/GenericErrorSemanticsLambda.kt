/*
 * Sets an identical content description and test tag, double space included, which test lookups
 * must match exactly.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object GenericErrorSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Generic Error  Title"
        semantics.testTag = "Generic Error  Title"
    }
}
