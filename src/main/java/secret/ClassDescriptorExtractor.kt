/*
 * Looks up the declaration behind a Kotlin type's constructor and returns it only if it is a class
 * descriptor, otherwise null.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ClassDescriptorExtractor : (KotlinType) -> ClassDescriptor? {
    override fun invoke(type: KotlinType): ClassDescriptor? {
        return type.constructor.declarationDescriptor as? ClassDescriptor
    }
}
