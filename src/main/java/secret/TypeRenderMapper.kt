package secret

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Renders its argument with [renderer]:
 * - kind 0: a [TypeProjection], as "*" for a star projection, otherwise the rendered type,
 *   prefixed by the projection kind unless it is invariant
 * - kind 1: a [ConstantValue]
 * - otherwise: a [KotlinType]
 */
class TypeRenderMapper(
    private val renderer: DescriptorRendererImpl,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException when the argument does not match kind.
                // Callers must pair the two.
                val typeProjection = arg as TypeProjection
                // A star projection is never passed to the renderer. It prints as a bare "*".
                if (typeProjection.isStarProjection) {
                    "*"
                } else {
                    val projectionArg = renderer.renderType(typeProjection.type)
                    if (typeProjection.projectionKind == Variance.INVARIANT) {
                        projectionArg
                    } else {
                        "${typeProjection.projectionKind} $projectionArg"
                    }
                }
            }

            1 -> renderer.g(arg as ConstantValue<*>)
            else -> renderer.renderType(arg as KotlinType)
        }
    }
}
