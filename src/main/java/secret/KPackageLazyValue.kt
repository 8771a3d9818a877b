@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

/** Kind 0 creates the package's ReflectKotlinClass; any other kind wraps the package in an x. */
class KPackageLazyValue(val packageImpl: KPackageImpl, val kind: Int) : () -> Any? {
    /**
     * Only kind 0 builds the ReflectKotlinClass; every other kind, including negative values,
     * takes the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ReflectKotlinClass.Factory.create(packageImpl.jClass)
        else -> kotlin.reflect.jvm.internal.x(packageImpl)
    }
}
