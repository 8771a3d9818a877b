/*
 * Maps a Kotlin type to its original type variable when the type is a builder-inference stub type,
 * and otherwise returns the type unchanged.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference

internal object StubTypeUnwrapper : (KotlinType) -> Any {
    override fun invoke(type: KotlinType): Any {
        if (type is StubTypeForBuilderInference) {
            return type.originalTypeVariable
        }
        return type
    }
}
