/*
 * Semantics block that gives a card image one fixed string as both its accessibility content
 * description and its test tag, so tests can find it by the same text screen readers announce.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public class SetCardSemantics : Function1<SemanticsPropertyReceiver, Unit> {


    override fun invoke(p1: SemanticsPropertyReceiver) {
        val desc = "Bonuses Club Brillante Level Card Image"

        p1.contentDescription = desc
        p1.testTag = desc
    }

    public companion object {
        public val INSTANCE: SetCardSemantics = SetCardSemantics()

    }
}
