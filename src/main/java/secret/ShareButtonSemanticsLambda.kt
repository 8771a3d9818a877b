package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics block for the share button in the digital catalog bottom sheet, held as one object.
 */
object ShareButtonSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Digital Catalog Bottom Sheet Share Cta"
        // The test tag repeats the description, so tests can locate the button by it.
        semantics.testTag = "Digital Catalog Bottom Sheet Share Cta"
    }
}
