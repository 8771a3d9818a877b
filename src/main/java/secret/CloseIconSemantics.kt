package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Applies accessibility and test identification semantics to the close icon in the checkout bottom sheet.
 *
 * This configuration sets:
 * - `contentDescription`: Describes the purpose of the close icon for users with screen readers.
 * - `testTag`: Assigns a test identifier to allow automated UI tests to interact with the close icon.
 *
 * This is used inside a `semantics { ... }` block.
 */
object CloseIconSemantics: (SemanticsPropertyReceiver) -> Unit {

    /**
     * Applies semantic properties to the close icon.
     */
    override fun invoke(it: SemanticsPropertyReceiver) {
        // The description and the tag carry identical text.
        it.contentDescription = "Checkout BottomSheet Close Icon"
        // UI tests find the icon by this exact tag, so changing the text breaks those lookups.
        it.testTag = "Checkout BottomSheet Close Icon"
    }
}
