/*
 * Singleton semantics block that writes one fixed string as both content description and test tag,
 * so both lookups use the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductChooseOptionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val tag = "Home Product Card Choose Option Button"
        semantics.contentDescription = tag
        semantics.testTag = tag
    }
}
