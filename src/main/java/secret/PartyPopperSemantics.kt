/*
 * Semantics block that gives the checkout party-popper element one text as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val PartyPopperSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Checkout Screen Party Poper"
    testTag = "Checkout Screen Party Poper"
}
