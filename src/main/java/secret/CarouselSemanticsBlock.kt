/*
 * Gives a single semantics node one fixed label, used both for accessibility and for finding the
 * node in UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Semantics for the festival landing reward card carousel.
 */
object CarouselSemanticsBlock : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Festival Landing Reward Card Carousel"
        // The tag uses the same text as the description, so a test lookup by tag matches the
        // spoken label.
        receiver.testTag = "Festival Landing Reward Card Carousel"
    }
}
