/*
 * Semantics block that gives a bottom sheet call-to-action one fixed string as both its
 * accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BottomSheetCtaSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            contentDescription = "Bottomsheet CTA LABEL"
            testTag = "Bottomsheet CTA LABEL"
        }
    }
}
