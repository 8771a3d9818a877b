package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Names the preparing-stage tracker row; one literal serves as both spoken description and
 * exact-match test tag, like OrderTrackingSemantics for the invoiced state.
 */
internal object OrderTrackingPreparingSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "My order tracking preparing state"
        p1.testTag = "My order tracking preparing state"
    }
}
