/*
 * Semantics block that gives a node one fixed string as both its content description and its test
 * tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ContentDescriptionSemantics5: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "CB LEVEL REQUIRE POINT"
    testTag = "CB LEVEL REQUIRE POINT"
}
