/*
 * Maps a reflected value parameter descriptor to the text form of its type, using Kotlin
 * reflection's internal type renderer.
 */
package secret

import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object ParameterTypeRenderer : (ValueParameterDescriptor) -> String {
    override fun invoke(it: ValueParameterDescriptor): String =
        ReflectionObjectRenderer.renderType(it.type)
}
