/*
 * Sets one fixed string as both the content description and the test tag of a semantics receiver.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BillingDateSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "My order detail billing date"
        it.testTag = "My order detail billing date"
    }
}
