package secret

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

// Schaltet die Ausgabe von withDefinedIn ab.
object DefinedInOptionsSetter: Function1<DescriptorRendererOptions, Unit> {
    override fun invoke(withOptions: DescriptorRendererOptions) {
        // Rendered descriptors then omit the defined-in suffix naming their container.
        withOptions.setWithDefinedIn(false)
    }
}
