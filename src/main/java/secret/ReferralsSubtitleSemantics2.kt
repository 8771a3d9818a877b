package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Identifier for the referrals subtitle text
 */
const val REFERRALS_SUBTITLE = "Referrals refer subtitle"

/**
 * Semantics block that lets UI tests identify the referrals subtitle element
 * through its content description and test tag.
 */
val ReferralsSubtitleSemantics2: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = REFERRALS_SUBTITLE
    testTag = REFERRALS_SUBTITLE
}
