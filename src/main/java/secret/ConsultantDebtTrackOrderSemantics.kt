/*
 * Sets one string as both the content description and the test tag of the consultant debt
 * track-order label, so tests and screen readers share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal const val ConsultantDebtTrackOrderCtaLabelTestTag = "Consultant Info Debt Track Order Cta Label"

private val ConsultantDebtTrackOrderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = ConsultantDebtTrackOrderCtaLabelTestTag
    testTag = ConsultantDebtTrackOrderCtaLabelTestTag
}
