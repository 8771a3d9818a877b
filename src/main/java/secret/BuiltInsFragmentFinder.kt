/*
 * Resolves the module's built-ins package fragment. It looks up the package named by
 * JvmBuiltInClassDescriptorFactory.e, keeps only BuiltInsPackageFragment entries and returns the
 * first.
 */
package secret

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

object BuiltInsFragmentFinder : (ModuleDescriptor) -> BuiltInsPackageFragment {
    /**
     * first() throws NoSuchElementException when no fragment of that type exists.
     */
    override fun invoke(module: ModuleDescriptor): BuiltInsPackageFragment = module.getPackage(
        JvmBuiltInClassDescriptorFactory.e
    )
        .fragments
        .filterIsInstance<BuiltInsPackageFragment>()
        .first()
}
