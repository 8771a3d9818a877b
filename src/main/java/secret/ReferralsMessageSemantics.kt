package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Apply testing and accessibility semantics onto a node.
 */
public val ReferralsMessageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Referrals message"
    testTag = "Referrals message"
}
