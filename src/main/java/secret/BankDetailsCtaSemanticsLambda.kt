/*
 * Semantics block that puts one fixed label on its node as both the content description and the
 * test tag, so screen readers and UI tests see the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BankDetailsCtaSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semanticInfo: SemanticsPropertyReceiver) {
    val s = "Digital Catalog Active Instant Delivery Bank Details Cta"
    semanticInfo.contentDescription = s
    semanticInfo.testTag = s
  }
}
