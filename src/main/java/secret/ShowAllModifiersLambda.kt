package secret

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

/** Renderer options block that turns on every modifier. */
object ShowAllModifiersLambda : Function1<DescriptorRendererOptions, Unit> {
    override fun invoke(options: DescriptorRendererOptions) {
        // Replaces any narrower modifier set, so rendered output lists every modifier kind.
        options.setModifiers(DescriptorRendererModifier.ALL)
    }
}
