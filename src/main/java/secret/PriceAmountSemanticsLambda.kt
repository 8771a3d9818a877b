/*
 * Semantics block that gives a node the same fixed text as both content description and test tag,
 * so accessibility services and UI tests find the checkout item price amount by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object PriceAmountSemanticsLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Checkout BottomSheet Item Price Amount"
        semantics.testTag = "Checkout BottomSheet Item Price Amount"
    }
}
