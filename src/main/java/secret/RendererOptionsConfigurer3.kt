/*
 * Sets descriptor renderer options for the most detailed output: debug mode on, classifiers named
 * by fully qualified names, and every modifier rendered.
 */
package secret

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

// Class: RendererOptionsConfigurer3
object RendererOptionsConfigurer3 : (DescriptorRendererOptions) -> Unit {
    override fun invoke(it: DescriptorRendererOptions) {
        it.debugMode = true
        it.classifierNamePolicy = ClassifierNamePolicy.FULLY_QUALIFIED
        it.modifiers = DescriptorRendererModifier.ALL
    }
}
