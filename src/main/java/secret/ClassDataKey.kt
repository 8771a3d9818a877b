/*
 * A map key for a ClassId that carries ClassData along but leaves it out of equality and hashing.
 */
package secret

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData

class ClassDataKey(val classId: ClassId, val classData: ClassData?) {
    override fun equals(other: Any?): Boolean =
        (other is ClassDataKey) && classId == other.classId

    override fun hashCode(): Int = classId.hashCode()
}
