/*
 * Lazy value producer for a package view, where kind picks which of three values to compute. Every
 * branch looks up the view's fqName, either through the module's package fragment provider or
 * through the view itself. The member scope branch chains the scope of every fragment with a scope
 * of subpackages.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.isEmpty
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SubpackagesScope
import kotlin.reflect.jvm.internal.impl.descriptors.packageFragments
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// kind 0: whether the package is empty, 1: its fragments, otherwise: its member scope
class PackageViewScopeFactory(
    private val packageView: LazyPackageViewDescriptorImpl,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> packageView.module.packageFragmentProvider.isEmpty(packageView.fqName)
            1 -> packageView.module.packageFragmentProvider.packageFragments(packageView.fqName)
            else -> {
                val memberScope: MemberScope
                // An empty package skips building a chain and gets the shared MemberScope.Empty.
                if (packageView.isEmpty()) {
                    memberScope = MemberScope.Empty
                } else {
                    // The subpackage scope is appended after all fragment scopes, so nested
                    // packages are reached through the same chain as the fragments' members.
                    val scopes = packageView.fragments.map { it.memberScope } +
                        SubpackagesScope(packageView.module, packageView.fqName)
                    // The debug name joins the fqName and the module name, for example "package
                    // view scope for a.b in " followed by the module's name.
                    memberScope = ChainedMemberScope.create(
                        "package view scope for " + packageView.fqName + " in " + packageView.module.name,
                        scopes
                    )
                }
                memberScope
            }
        }
    }
}
