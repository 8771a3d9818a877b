/*
 * Sets the accessibility content description and the test tag of a festival reward card product
 * image.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the festival reward card product image.
 */
object ProductImageSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The content description and the test tag get the same string.
        receiver.contentDescription = "Festival Reward Card Produt Image"
        receiver.testTag = "Festival Reward Card Produt Image"
    }
}
