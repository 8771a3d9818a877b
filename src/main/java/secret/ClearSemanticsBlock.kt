/*
 * Semantics block whose body is empty, so applying it adds no properties to the receiving node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Empty semantics block; sets no properties.
 */
object ClearSemanticsBlock : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
