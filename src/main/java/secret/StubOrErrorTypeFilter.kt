/*
 * A predicate that flags a type as unresolved. It returns true for builder-inference stub types,
 * for types whose constructor is a type variable marker, and for error types.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.isError
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker

internal object StubOrErrorTypeFilter : (UnwrappedType) -> Boolean {
    override fun invoke(it: UnwrappedType): Boolean {
        return it is StubTypeForBuilderInference || it.constructor is TypeVariableTypeConstructorMarker || it.isError()
    }
}
