/*
 * Semantics block for the complete-registration bottom sheet subtitle that sets one identical
 * string as both content description and test tag, so UI tests and accessibility lookups match.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object RegistrationBottomSheetSubtitleSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.contentDescription =
            "Complete Registration Bottomsheet Subtitle"

        props.testTag =
            "Complete Registration Bottomsheet Subtitle"
    }
}
