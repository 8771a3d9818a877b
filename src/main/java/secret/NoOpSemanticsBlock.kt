/*
 * Semantics block that sets no properties, for callers that require one.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object NoOpSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) = Unit
}
