/*
 * Semantics block that uses one string as both the accessibility description and the test tag of
 * the referrals level name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ReferralsLevelNameSemantics = fun SemanticsPropertyReceiver.() {
    contentDescription = "Referrals level name"
    testTag = "Referrals level name"
}
