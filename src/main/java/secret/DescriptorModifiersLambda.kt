/*
 * Options block that makes a descriptor renderer print all modifiers except annotations.
 */
package secret

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

internal val DescriptorModifiersLambda: DescriptorRendererOptions.() -> Unit = {
    setModifiers(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS)
}
