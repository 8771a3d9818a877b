/*
 * Does nothing with its semantics receiver, so no property is added.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearAndSetSemanticsLambda :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
