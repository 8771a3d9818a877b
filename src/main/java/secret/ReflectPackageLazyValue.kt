package secret

import kotlin.Triple
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.x

// Lazy values of a package's reflection data: its metadata (case 0) or its member scope.
class ReflectPackageLazyValue(
    private val packageOwner: x,
    private val caseIndex: Int
) : () -> Any?  {
    /**
     * Any caseIndex other than 0 takes the member-scope branch.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Get the reflection data for the package part class.
                val packageClass = packageOwner.c.getValue(packageOwner, x.h[0]) as ReflectKotlinClass?
                val classHeader = packageClass?.classHeader ?: return null
                val data = classHeader.data
                val strings = classHeader.strings
                // Without both the proto data and the string table the metadata cannot be read, so
                // the lazy value is null rather than partial.
                if (data == null || strings == null) {
                    return null
                }
                // The result pairs the name resolver with the package proto it resolves names for.
                val (nameResolver, packageData) = JvmProtoBufUtil.readPackageDataFrom(data, strings)
                // Return a Triple containing the name resolver, package data, and metadata version.
                return Triple(nameResolver, packageData, classHeader.metadataVersion)
            }
            else -> {
                // Get the reflection data for the package part class.
                val packageClass = packageOwner.c.getValue(packageOwner, x.h[0]) as ReflectKotlinClass?

                // Return the member scope of the package part class, or an empty scope.
                return if (packageClass != null) {
                    packageOwner.moduleData.packagePartScopeCache.getPackagePartScope(packageClass)
                } else {
                    // A missing package class yields an empty scope, so callers never receive null
                    // from this branch.
                    MemberScope.Empty
                }
            }
        }
    }
}
