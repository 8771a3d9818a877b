/*
 * Semantics block that gives the bonuses filter carousel one fixed string as both its
 * accessibility content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesCarouselSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Content Filter Carousel"
        receiver.testTag = "Bonuses Content Filter Carousel"
    }
}
