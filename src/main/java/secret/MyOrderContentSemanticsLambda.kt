package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import kotlin.jvm.functions.Function1

/**
 * Synthetic class representing a lambda that sets the content description
 * and test tag for the unavailable order content.
 */
object MyOrderContentSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Description and test tag share one string, so UI tests and screen readers match on
        // identical text.
        semantics.contentDescription = "My order content not available"
        semantics.testTag = "My order content not available"
    }

}
