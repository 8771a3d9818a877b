package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics for the digital catalog active instant delivery benefits CTA.
 */
fun SemanticsPropertyReceiver.instantDeliveryCtaSemantics() {
    // Screen readers announce this text, and UI tests find the CTA by the same tag.
    contentDescription = "Digital Catalog Active Instant Delivery Benefits Cta"
    testTag = "Digital Catalog Active Instant Delivery Benefits Cta"
}
