/*
 * Bundles a type parameter, a raw flag and Java type attributes into a key whose equality and hash
 * cover only four of the attributes, so instances that differ in other attribute fields compare
 * equal.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes

class DataToEraseUpperBound(
    val typeParameter: TypeParameterDescriptor,
    val isRaw: Boolean,
    val typeAttr: JavaTypeAttributes
) {

    /**
     * Flexibility and usage are compared by reference; the parameter, raw flag, annotation flag
     * and default type use equals.
     */
    override operator fun equals(obj: Any?): Boolean {
        if (obj !is DataToEraseUpperBound) {
            return false
        }
        val other = obj
        return other.typeParameter == typeParameter && other.isRaw == isRaw &&
                other.typeAttr.flexibility === typeAttr.flexibility &&
                other.typeAttr.howThisTypeIsUsed === typeAttr.howThisTypeIsUsed &&
                other.typeAttr.isForAnnotationParameter == typeAttr.isForAnnotationParameter &&
                other.typeAttr.defaultType == typeAttr.defaultType
    }

    override fun hashCode(): Int {
        val data = typeParameter.hashCode()
        // Each step multiplies by 31 and then adds the previous value again, which amounts to
        // times 32 plus the next field's hash; e.g. hash 1 with isRaw true gives 33. Int overflow
        // wraps silently. The same fields as equals are used, so equal keys hash equal.
        val data2 = (data * 31) + (if (isRaw) 1 else 0) + data
        val data3 = typeAttr.flexibility.hashCode() + (data2 * 31) + data2
        val data4 = data3 * 31
        val data5 = data4 + typeAttr.howThisTypeIsUsed.hashCode() + data3
        val data6 = (data5 * 31) + (if (typeAttr.isForAnnotationParameter) 1 else 0) + data5
        val data7 = data6 * 31
        return data7 + (typeAttr.defaultType?.hashCode() ?: 0) + data6
    }

    override fun toString(): String {
        return "DataToEraseUpperBound(typeParameter=$typeParameter, isRaw=$isRaw, typeAttr=$typeAttr)"
    }
}
