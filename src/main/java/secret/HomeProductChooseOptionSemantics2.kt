/*
 * Semantics block for the product card's choose-option button that uses one label as both its
 * accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeProductChooseOptionSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Home Product Card Choose Option Button"
        p1.testTag = "Home Product Card Choose Option Button"
    }
}
