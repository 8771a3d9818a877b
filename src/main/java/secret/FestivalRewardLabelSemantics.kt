/*
 * Semantics block that gives a festival reward card's quantity label one fixed string as both
 * content description and test tag, so UI tests must match it exactly.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object FestivalRewardLabelSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(previewContent: SemanticsPropertyReceiver) {
        previewContent.contentDescription = "Festival Reward Card Produt Qantity Label"
        previewContent.testTag = "Festival Reward Card Produt Qantity Label"
    }
}
