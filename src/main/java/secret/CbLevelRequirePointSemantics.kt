package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Function that sets the content description and test tag
 * "CB LEVEL REQUIRE POINT" on the semantics node.
 */
internal object CbLevelRequirePointSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Screen readers announce the same literal that tests use as the tag.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "CB LEVEL REQUIRE POINT"
        receiver.testTag = "CB LEVEL REQUIRE POINT"
    }
}
