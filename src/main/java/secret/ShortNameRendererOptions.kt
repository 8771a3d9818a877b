/*
 * Configures a descriptor renderer to print classifiers by their short name and to render
 * parameter names only when they are not synthesized.
 */
package secret

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy

object ShortNameRendererOptions : (DescriptorRendererOptions) -> Unit {

    override fun invoke(options: DescriptorRendererOptions) {
        options.classifierNamePolicy = ClassifierNamePolicy.SHORT
        options.parameterNameRenderingPolicy =
            ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED
    }

}
