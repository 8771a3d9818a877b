/*
 * Predicate that is true once the weak reference no longer yields its referent.
 */
package secret

import java.lang.ref.WeakReference

object IsReferenceCleared : Function1<WeakReference<*>, Boolean> {
    override fun invoke(
        it: WeakReference<*>
    ) = it.get() == null
}
