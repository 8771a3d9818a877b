/*
 * Semantics block that gives the home academy card one string as both its content description and
 * its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val AcademyCardSemantics: (SemanticsPropertyReceiver).() -> Unit = {
    contentDescription = "Home My Academy Card"
    testTag = "Home My Academy Card"
}
