/*
 * Supplies the semantics block for the special events grid image, giving accessibility services
 * and test lookups the same fixed label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics for the special events grid image.
 */
internal object GridImageSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Gana Spacial Events Grid Image"
        receiver.testTag = "Gana Spacial Events Grid Image"
    }
}
