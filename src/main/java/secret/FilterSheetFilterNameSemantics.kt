/*
 * A semantics block that gives the filter sheet's filter-name node the same string as both its
 * content description and its test tag, for accessibility and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Accessibility semantics for the filter sheet's filter name. */
internal object FilterSheetFilterNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = with(semantics) {
        contentDescription = "Filter Sheet Filter Name"
        testTag = "Filter Sheet Filter Name"
    }
}
