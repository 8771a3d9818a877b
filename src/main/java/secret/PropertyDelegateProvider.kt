package secret

import kotlin.reflect.jvm.internal.KProperty2Impl

/**
 * Provides a getter or the delegate source for a KProperty2Impl (Kotlin reflection internal).
 *
 * @property property The KProperty2Impl instance.
 * @property kind 0 for Getter, else for computeDelegateSource.
 */
class PropertyDelegateProvider(
    private val property: KProperty2Impl<*, *, *>,
    private val kind: Int
) {
    /** Returns the appropriate accessor based on [kind]. */
    operator fun invoke(): Any? = when (kind) {
        // Kind 0 yields a new Getter wrapper. Any other value, including negatives, computes the
        // delegate source.
        0 -> KProperty2Impl.Getter(property)
        else -> property.computeDelegateSource()
    }
}
