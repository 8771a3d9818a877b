/*
 * Supplies one shared semantics block, reached through INSTANCE, that sets no properties and
 * leaves its receiver unchanged when invoked.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EmptySemanticsLambda2(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptySemanticsLambda2(1)
    }
}
