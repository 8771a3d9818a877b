/*
 * Adapts movable content that takes a pair to a four-argument function by packing the two leading
 * arguments into a Pair and inserting it through the composer. invoke only forwards to
 * renderContent, which calls the composer's internal API and therefore needs the opt-in.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent

class MovableContentLambda2(
    private val content: MovableContent<Pair<Any?, Any?>>,
    private val variant: Int
) : Function4<Any?, Any?, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    fun renderContent(arg1: Any?, arg2: Any?, composer: Composer, i: Int) {
        composer.insertMovableContent(content, Pair(arg1, arg2))
    }

    override fun invoke(arg1: Any?, arg2: Any?, composer: Composer, i: Int) {
        renderContent(arg1, arg2, composer, i)
    }
}
