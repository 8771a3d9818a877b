/*
 * Labels one element with the same fixed string as both content description and test tag, so
 * accessibility and UI tests share one name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object UpsellingOffersCountSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Upselling Total Offers Count"
        semantics.testTag = "Upselling Total Offers Count"
    }
}
