/*
 * Singleton semantics block that leaves the receiver's semantics properties unchanged.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsLambda {

    operator fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
