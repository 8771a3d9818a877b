/*
 * Semantics block that gives a node one fixed label as both its accessibility content description
 * and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BonusesFlyerSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Flyer Text"
        receiver.testTag = "Bonuses Flyer Text"
    }
}
