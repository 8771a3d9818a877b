package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the offer-of-the-day titles: the content description and the test tag are both
 * "title", as in TitleSemantics2.
 */
object TitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "title"
        receiver.testTag = "title"
    }
}
