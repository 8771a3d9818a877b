/*
 * For i 0 the lambda yields a getter for the property; otherwise, its delegate.
 */
package secret

import kotlin.reflect.jvm.internal.KProperty0Impl

private fun PropertyAccessor(i: Int, it: KProperty0Impl<*>): () -> Any? = {
    when (i) {
        0 -> KProperty0Impl.Getter(it)
        else -> it.getDelegateImpl(it.computeDelegateSource(), null, null)
    }
}
