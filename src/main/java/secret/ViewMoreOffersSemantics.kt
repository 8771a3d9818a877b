/*
 * Semantics block for a view-more-offers button text: it sets the content description and the test
 * tag to the same fixed string, so either one can be used to find the node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ViewMoreOffersSemantics : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        p1 as SemanticsPropertyReceiver
        SemanticsPropertiesKt.setContentDescription(p1, "Gana Event Offer View More Offer Buttons Text")
        SemanticsPropertiesKt.setTestTag(p1, "Gana Event Offer View More Offer Buttons Text")
        return Unit
    }
}
