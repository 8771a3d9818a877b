/*
 * Implements reflection's ParameterizedType for a raw class, an optional owner and type arguments,
 * which are copied once into an array. Equality and hashing compare the raw type, owner and
 * arguments by content, so instances built from equal parts match.
 */
package secret

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

private class ParameterizedTypeImpl(private val rawType: Class<*>, private val ownerType: Type?, typeArguments: ArrayList<Type>) : ParameterizedType {

    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType
                && rawType.equals(other.rawType)
                && ownerType.equals(other.ownerType)
                && other.actualTypeArguments.contentEquals(typeArguments)

    override fun getActualTypeArguments(): Array<Type> = typeArguments

    override fun getOwnerType(): Type? = ownerType

    override fun getRawType(): Type = rawType

    /**
     * With an owner, the name is the owner, then '$', then the raw simple name; any arguments
     * follow as <A, B>, using each argument's getTypeName.
     */
    override fun getTypeName(): String = buildString {
        if (ownerType != null)
            append(ownerType.typeToString()).append('$').append(rawType.simpleName)
        else
            append(rawType.typeToString())

        if (typeArguments.isNotEmpty())
            typeArguments.joinTo(this, ", ", "<", ">", transform = Type::getTypeName)
    }

    /**
     * A null owner contributes 0.
     */
    override fun hashCode(): Int =
        rawType.hashCode() xor (ownerType?.hashCode() ?: 0) xor typeArguments.contentHashCode()

    override fun toString(): String = getTypeName()
}
