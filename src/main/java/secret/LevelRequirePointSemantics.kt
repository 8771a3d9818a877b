/*
 * Sets the content description and the test tag of a node to the same level-require-point label,
 * so tests and accessibility find it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LevelRequirePointSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "CB LEVEL REQUIRE POINT"
        receiver.testTag = "CB LEVEL REQUIRE POINT"
    }
}
