/*
 * Sets fixed semantics so accessibility services read the consultant-info debt text and tests find
 * the node by the same tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConsultantInfoSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Consultant Info Debt Pay By Text"
        semantics.testTag = "Consultant Info Debt Pay By Text"
    }
}
