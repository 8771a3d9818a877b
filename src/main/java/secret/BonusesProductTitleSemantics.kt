/*
 * Semantics block that gives the bonuses product card title one string as both its accessibility
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BonusesProductTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Both properties must change together to stay identical.
        properties.contentDescription = "Bonuses Product Card Product Title"
        properties.testTag = "Bonuses Product Card Product Title"
    }
}
