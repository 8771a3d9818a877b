package secret

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

/**
 * A [DescriptorRendererOptions] configurer that turns off rendering of the declaring
 * container, clears the rendered modifiers and omits supertypes.
 */
object RendererOptionsConfigurer : (DescriptorRendererOptions) -> Unit {
    override fun invoke(options: DescriptorRendererOptions) {
        // The declaring container is left out of the output.
        options.withDefinedIn = false
        // An empty set drops every modifier from the rendered output.
        options.modifiers = emptySet()
        options.withoutSuperTypes = true
    }
}
