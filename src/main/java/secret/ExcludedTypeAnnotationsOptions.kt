/*
 * Configures a Kotlin descriptor renderer to leave out the extension-function-type and
 * context-function-type-parameter annotations when it prints types, keeping any exclusions already
 * set.
 */
package secret

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object ExcludedTypeAnnotationsOptions : (DescriptorRendererOptions) -> Unit {
    override fun invoke(options: DescriptorRendererOptions) {
        options.excludedTypeAnnotationClasses += listOf(
            StandardNames.FqNames.extensionFunctionType,
            StandardNames.FqNames.contextFunctionTypeParams
        )
    }
}
