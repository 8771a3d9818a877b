/*
 * Computes one of several reflection values for a callable, picked by an integer selector fixed at
 * construction. Selector 0 gives its annotations, 1 its parameter list, 2 its Java return type, 3
 * its Kotlin return type, and any other value its type parameters. Each call recomputes from the
 * callable's descriptor, since nothing is stored here. Selector 3 builds a new instance with
 * selector 2 to supply the Java type for the KTypeImpl.
 */
package secret

import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.`KCallableImpl$_parameters$1$invoke$$inlined$sortBy$1`
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KParameterImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.computeAnnotations
import kotlin.reflect.jvm.internal.instanceReceiverParameter
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaCallableMemberDescriptor
import java.lang.reflect.Type

internal class KCallableImplLambda(
    private val callable: KCallableImpl<*>,
    private val selector: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> callable.descriptor.computeAnnotations()
            1 -> {
                val descriptor = callable.descriptor
                val result = mutableListOf<KParameter>()
                // Running parameter index: the instance receiver takes 0, an extension receiver
                // the next, then each value parameter in order. For example, an unbound member
                // extension with two value parameters yields indices 0, 1, 2, 3.
                var kind = 0
                // Receivers are added only for unbound callables, so a bound one lists value
                // parameters alone, starting at index 0.
                if (!callable.isBound) {
                    descriptor.instanceReceiverParameter?.let { p ->
                        result.add(KParameterImpl(callable, kind, KParameter.Kind.INSTANCE, ReceiverDescriptorProvider(p, 0)))
                        kind++
                    }
                    descriptor.extensionReceiverParameter?.let { p ->
                        result.add(KParameterImpl(callable, kind, KParameter.Kind.EXTENSION_RECEIVER, ReceiverDescriptorProvider(p, 1)))
                        kind++
                    }
                }

                val valueParameters = descriptor.valueParameters.indices
                for (i in valueParameters) {
                    result.add(KParameterImpl(callable, kind, KParameter.Kind.VALUE, IndexedLambda(descriptor, i)))
                    kind++
                }
                if (callable.isAnnotationConstructor && descriptor is JavaCallableMemberDescriptor && result.size > 1) {
                    result.sortWith(`KCallableImpl$_parameters$1$invoke$$inlined$sortBy$1`<KParameter>())
                }
                return result.apply { (this as ArrayList<*>).trimToSize() }
            }
            2 -> return callable.extractContinuationArgument() ?: callable.caller.returnType
            3 -> return KTypeImpl(callable.descriptor.returnType!!, KCallableImplLambda(callable, 2) as () -> Type)
            else -> {
                val eager = callable.descriptor.typeParameters
                (eager as Iterable<TypeParameterDescriptor>).map { typeParameter ->
                    KTypeParameterImpl(callable, typeParameter)
                }
            }
        }
    }

}
