/*
 * Sets one fixed string as both the content description and the test tag of a semantics receiver.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CtaLabelSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Home Digital Catalog Cta Label"
        it.testTag = "Home Digital Catalog Cta Label"
    }
}
