/*
 * Computes one of two results for a KPackageImpl each time it is invoked. The constructor used to
 * build it fixes which result that is.
 */
package secret

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.x

// Kind 0 lists the package's declared members, kind 1 loads its multifile facade class.
class PackageMembersLoader private constructor(
    private val kind : Int,
    private val container: x,
    private val packageImpl: KPackageImpl,
) : () -> Any? {
    /**
     * The two public constructors differ only in argument order: container first gives kind 1, and
     * packageImpl first gives kind 0.
     */
    constructor(container: x, packageImpl: KPackageImpl) : this(1, container, packageImpl)

    constructor(packageImpl: KPackageImpl, container: x) : this(0, container, packageImpl)

    override fun invoke() = when (kind) {
        0 -> {
            val scope = container.d.getValue(
                container,
                x.h[1]
            ) as MemberScope
            packageImpl.getMembers(scope, KDeclarationContainerImpl.MemberBelonginess.DECLARED)
        }

        else -> {
            val kotlinClass = container.c.getValue(
                container,
                x.h[0]
            ) as ReflectKotlinClass?
            kotlinClass?.classHeader?.multifileClassName?.takeIf { it.isNotEmpty() }?.let { multifileClassName ->
                packageImpl.jClass.classLoader.loadClass(multifileClassName.replace('/', '.'))
            }
        }
    }
}
