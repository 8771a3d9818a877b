package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics that set nothing: the node only takes part in the semantics tree.
 */
object EmptySemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
