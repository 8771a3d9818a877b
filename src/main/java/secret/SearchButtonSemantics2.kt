/*
 * Semantics block that sets one fixed string as both content description and test tag on the
 * toolbar search button.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object SearchButtonSemantics2 : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "App Tool Bar Search Button"
        receiver.testTag = "App Tool Bar Search Button"
    }
}
