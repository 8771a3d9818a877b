package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block, for use with `clearAndSetSemantics` so that no semantics are set.
 */
object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Kept empty so that clearAndSetSemantics leaves no semantics behind.
     */
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Intentionally sets no semantics.
    }
}
