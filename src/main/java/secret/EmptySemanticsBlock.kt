/*
 * Shared one-argument block; invoking it leaves the given SemanticsPropertyReceiver unchanged.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import kotlin.jvm.internal.Lambda

object EmptySemanticsBlock : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    // Sets no semantics properties.
    override fun invoke(it: SemanticsPropertyReceiver) {}
}
