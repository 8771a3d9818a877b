/*
 * Semantics block that gives the consultant debt date label the same string as its accessibility
 * description and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ConsultantDebtDateSemantics2 = fun SemanticsPropertyReceiver.() {
    contentDescription = "Consultant Info Debt Date Label"
    testTag = "Consultant Info Debt Date Label"
}
