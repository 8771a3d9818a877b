/*
 * Implements GenericArrayType around one element type and names itself as that element's type
 * string followed by "[]". Equality accepts any GenericArrayType whose component type equals it,
 * and the hash is the element's hash.
 */
package secret

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import kotlin.reflect.typeToString

class GenericArrayTypeImpl(
    private val elementType: Type
) : GenericArrayType, Type {

    override fun getTypeName(): String = "${typeToString(elementType)}[]"

    override fun getGenericComponentType(): Type = elementType

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && elementType == other.genericComponentType

    override fun hashCode(): Int = elementType.hashCode()

    override fun toString(): String = typeName
}
