/*
 * Computes a value about one reflected parameter, chosen by kind: kind 0 gives the annotations of
 * its descriptor, and any other kind gives its Java type. For an instance receiver of a
 * fake-override member, the type is the Java class of the declaring class. Every other parameter
 * takes its type from the callable's caller at parameter.index.
 */
package secret

import kotlin.reflect.jvm.internal.KParameterImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.computeAnnotations
import kotlin.reflect.jvm.internal.instanceReceiverParameter
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

internal class KParameterTypeLambda(val kind : Int, val parameter : KParameterImpl) : () -> Any? {
    override fun invoke() : Any? {
        return when(kind) {
            0 -> parameter.descriptor.computeAnnotations()
            else -> {
                val descriptor: ParameterDescriptor = parameter.descriptor
                when {
                    // All three checks must hold: the parameter is a receiver, it is the
                    // callable's instance receiver, and the callable is a fake override. In that
                    // case the containing declaration is cast to ClassDescriptor, and a null Java
                    // class throws KotlinReflectionInternalError.
                    descriptor is ReceiverParameterDescriptor &&
                            parameter.callable.descriptor.instanceReceiverParameter == descriptor
                            && parameter.callable.descriptor.kind === CallableMemberDescriptor.Kind.FAKE_OVERRIDE -> {
                        (parameter.callable.descriptor.containingDeclaration as ClassDescriptor).toJavaClass()
                            ?: throw KotlinReflectionInternalError("Cannot determine receiver Java type of inherited declaration: $descriptor")
                    }
                    else -> {
                        // parameter.index is used directly as the position in the caller's
                        // parameterTypes.
                        parameter.callable.caller.parameterTypes[parameter.index]
                    }
                }
            }
        }
    }
}
