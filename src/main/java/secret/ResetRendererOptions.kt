/*
 * Sets up Kotlin reflection's descriptor renderer for a compact form: short classifier names, and
 * no modifiers, type parameters, supertypes, parameter names or defined-in part. Output starts
 * from the name, puts the receiver after it, and shows companion object names.
 */
package secret

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy

object ResetRendererOptions : (DescriptorRendererOptions)->Unit {
    override fun invoke(options: DescriptorRendererOptions) = with(options) {
        withDefinedIn = false
        modifiers = emptySet()
        classifierNamePolicy = ClassifierNamePolicy.SHORT
        withoutTypeParameters = true
        parameterNameRenderingPolicy = ParameterNameRenderingPolicy.NONE
        receiverAfterName = true
        renderCompanionObjectName = true
        withoutSuperTypes = true
        startFromName = true

    }
}
