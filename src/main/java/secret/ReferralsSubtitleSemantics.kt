/*
 * Gives a semantics node the same fixed string as both its content description and its test tag,
 * so accessibility services and UI tests find it by one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReferralsSubtitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Referrals subtitle"
        semanticsPropertyReceiver.testTag = "Referrals subtitle"
    }
}
