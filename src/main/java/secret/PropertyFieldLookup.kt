/*
 * Resolves a Kotlin reflection property either to its descriptor or to the Java Field holding its
 * value, returned as Any? from a no-argument function. For a field, it maps the descriptor to a
 * JVM signature and picks a strategy for each signature kind, returning null when no field is
 * found.
 */
package secret

import java.lang.reflect.Field

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.DescriptorsJvmAbiUtil
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

// kind 0 looks up the property descriptor; any other kind resolves the backing Java field
class PropertyFieldLookup(
    val property: KPropertyImpl<*>,
    val `kind`: Int
) : Function0<Any?> {
    public override fun invoke(): Any? {
        when(kind) {
            0->{
                return property.container.findPropertyDescriptor(property.name, property.signature)
            }
        }
        // Only KotlinProperty and JavaField signatures can produce a field. JavaMethodProperty and
        // MappedKotlinProperty fall through to null, and any other kind throws.
        val signature: JvmPropertySignature = RuntimeTypeMapper.mapPropertySignature(property.descriptor)
        var field: Field? = null
        if (signature is JvmPropertySignature.KotlinProperty) {
            val descriptor = (signature as JvmPropertySignature.KotlinProperty).descriptor
            // When the metadata holds no JVM field signature, the lookup stops here and null is
            // returned.
            val syntheticMethod = JvmProtoBufUtil.getJvmFieldSignature((signature as JvmPropertySignature.KotlinProperty).proto, (signature as JvmPropertySignature.KotlinProperty).nameResolver, (signature as JvmPropertySignature.KotlinProperty).typeTable)
            if (syntheticMethod != null) {
                // Properties whose backing field sits in the outer class, or was moved from an
                // interface companion, resolve to the container's enclosing class. Otherwise the
                // declaring class owns the field, with the container class used when the
                // declaration is not inside a class.
                val ownerClass =
                    if (!DescriptorsJvmAbiUtil.isPropertyWithBackingFieldInOuterClass(descriptor) && !JvmProtoBufUtil.isMovedFromInterfaceCompanion(
                            (signature as JvmPropertySignature.KotlinProperty).proto
                        )
                    ) {
                        val containingDeclaration = descriptor.containingDeclaration
                        if (containingDeclaration is ClassDescriptor) {
                            containingDeclaration.toJavaClass()
                        } else {
                            property.container.jClass
                        }
                    } else {
                        property.container.jClass.enclosingClass
                    }
                // getDeclaredField sees only fields declared on ownerClass itself. A missing field
                // is caught and leaves the result null, and a null enclosing class skips the
                // lookup entirely.
                try {
                    if (ownerClass != null) {
                        field = ownerClass.getDeclaredField(syntheticMethod.name)
                    }
                } catch (ex: NoSuchFieldException) {
                }
            }
        } else if (signature is JvmPropertySignature.JavaField) {
            field = (signature as JvmPropertySignature.JavaField).field
        } else if (signature !is JvmPropertySignature.JavaMethodProperty) {
            if (signature !is JvmPropertySignature.MappedKotlinProperty) {
                throw NoWhenBranchMatchedException()
            }
        }
        return field
    }
}
