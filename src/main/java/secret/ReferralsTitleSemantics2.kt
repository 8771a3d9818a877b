/*
 * Stateless semantics block that gives the referrals title one fixed string as both
 * contentDescription and testTag, so either property can locate it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ReferralsTitleSemantics2 : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = "Referrals refer title"
    p1.testTag = "Referrals refer title"
  }
}
