/*
 * Gives the bottom sheet close button one label, used both as its spoken description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics for the bottom sheet close button.
 */
fun SemanticsPropertyReceiver.bottomSheetCloseSemantics() {
    contentDescription = "Bottom Sheet Close Button"
    testTag = "Bottom Sheet Close Button"
}
