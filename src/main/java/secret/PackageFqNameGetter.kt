/*
 * Function reference returning a package fragment descriptor's fully qualified name.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor

val PackageFqNameGetter = PackageFragmentDescriptor::getFqName
