/*
 * Gives the bottom sheet close button one string as both its content description and its test tag,
 * so tests and screen readers share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal const val BottomSheetCloseBtnTestTag = "Bottom Sheet Close Button"

private val BottomSheetCloseSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = BottomSheetCloseBtnTestTag
    testTag = BottomSheetCloseBtnTestTag
}
