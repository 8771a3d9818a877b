/*
 * Configures a reflection descriptor renderer to print no modifiers, to use short classifier names
 * and to render only parameter names that are not synthesized.
 */
package secret

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy

object RendererOptionsConfigurer2 : (DescriptorRendererOptions) -> Unit {
    override fun invoke(options: DescriptorRendererOptions) {
        options.modifiers = emptySet()
        options.classifierNamePolicy = ClassifierNamePolicy.SHORT
        options.parameterNameRenderingPolicy = ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED
    }

}
