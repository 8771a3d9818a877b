/*
 * Labels the upselling offers element with one text that serves as both its content description
 * and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val UpsellingOffersSemantics: (SemanticsPropertyReceiver.() -> Unit) = {
    this.contentDescription = "Upselling Offers"
    this.testTag = "Upselling Offers"
}
