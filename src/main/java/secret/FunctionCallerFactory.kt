/*
 * Builds a reflection Caller for a Kotlin function by mapping its descriptor to a JVM signature,
 * locating the matching Java member and wrapping that member in a caller suited to its kind.
 * Nothing is cached here, so each invocation repeats the whole lookup. callKind chooses between
 * the directly declared member and its default-argument variant. Both paths finish by passing the
 * result through createInlineClassAwareCallerIfNeeded with the function's descriptor.
 */
package secret

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.createInlineClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Creates a [Caller] for the underlying member or constructor of this [KFunctionImpl].
 */
private class FunctionCallerFactory(private val function: KFunctionImpl, private val callKind: Int) : () -> Caller<*>? {
    /**
     * Delegates straight to createCaller, so every call redoes the signature mapping and member
     * search.
     */
    override fun invoke(): Caller<*>? {
        return createCaller()
    }

    /**
     * Creates a [Caller] for the underlying member or constructor of this [KFunctionImpl].
     *
     * When [callKind] is 0 the caller invokes the member with positional arguments; otherwise it targets the
     * variant that fills in default arguments (annotation constructors are then called by name), and may be null.
     */
    fun createCaller(): Caller<*>? {
        // Any nonzero callKind, not only one particular value, takes the default-argument branch.
        return if (callKind == 0) {
            // The when covers every signature kind; its value is the Java member that the
            // following let turns into a caller. Annotation branches return early and skip that
            // step. A member that is neither a Constructor nor a Method throws
            // KotlinReflectionInternalError.
            when (val signature = RuntimeTypeMapper.mapSignature(function.descriptor)) {
                is JvmFunctionSignature.KotlinFunction -> {
                    // Kotlin functions are found on the container class by JVM method name and
                    // descriptor.
                    function.container.findMethodBySignature(signature.methodName, signature.methodDesc)
                }

                is JvmFunctionSignature.KotlinConstructor -> {
                    // JVM annotation types have no constructor to reflect on, so a caller driven
                    // by the parameter names is returned. Each parameter must have a name, or the
                    // !! throws NullPointerException.
                    if (function.isAnnotationConstructor()) {
                        return with(function) {
                            AnnotationConstructorCaller(
                                container.jClass,
                                parameters.map { it.name!! },
                                AnnotationConstructorCaller.CallMode.POSITIONAL_CALL,
                                origin = AnnotationConstructorCaller.Origin.KOTLIN,
                            )
                        }
                    }

                    // Reached only for Kotlin constructors of non-annotation classes.
                    function.container.findConstructorBySignature(signature.constructorDesc)
                }

                is JvmFunctionSignature.FakeJavaAnnotationConstructor -> {
                    // Java annotations get a constructor-like entry built from their element
                    // methods, which supply both the argument names and their order.
                    return with(function) {
                        AnnotationConstructorCaller(
                            container.jClass,
                            signature.methods.map { it.name },
                            AnnotationConstructorCaller.CallMode.POSITIONAL_CALL,
                            origin = AnnotationConstructorCaller.Origin.JAVA,
                            methods = signature.methods,
                        )
                    }
                }

                is JvmFunctionSignature.JavaMethod -> signature.method

                is JvmFunctionSignature.JavaConstructor -> signature.constructor
            }.let { member ->
                when (member) {
                    is Constructor<*> -> function.createConstructorCaller(member, function.descriptor)
                    is Method ->
                        when {
                            // A static method whose descriptor carries @JvmStatic gets the
                            // object-aware caller, and other static methods get a plain static
                            // caller. Any non-static method gets an instance caller.
                            Modifier.isStatic(member.modifiers) ->
                                if (function.descriptor.annotations.findAnnotation(JVM_STATIC) != null)
                                    function.createJvmStaticInObjectCaller(member)
                                else function.createStaticMethodCaller(member)

                            else -> function.createInstanceMethodCaller(member)
                        }

                    else -> throw KotlinReflectionInternalError(
                        "Could not compute caller for function: ${function.descriptor} (member = $member)"
                    )
                }
            }.createInlineClassAwareCallerIfNeeded(function.descriptor)
        } else {
            // Only Kotlin functions and constructors are looked up for a default variant here;
            // Java signatures map to null, which makes the whole method return null.
            when (val signature = RuntimeTypeMapper.mapSignature(function.descriptor)) {
                is JvmFunctionSignature.KotlinFunction -> {
                    // isMember is derived from whether the direct caller's member is static.
                    // function.caller.member must be non-null here, or the !! throws
                    // NullPointerException.
                    function.container.findDefaultMethod(
                        signature.methodName,
                        signature.methodDesc,
                        isMember = !Modifier.isStatic(function.caller.member!!.modifiers),
                    )
                }

                is JvmFunctionSignature.KotlinConstructor -> {
                    // Same annotation shortcut as the direct branch, but with CALL_BY_NAME, so
                    // arguments are matched by parameter name rather than by position.
                    if (function.isAnnotationConstructor()) {
                        return with(function) {
                            AnnotationConstructorCaller(
                                container.jClass,
                                parameters.map { it.name!! },
                                AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                                origin = AnnotationConstructorCaller.Origin.KOTLIN,
                            )
                        }
                    }

                    // A null result here skips the let below, and createCaller returns null.
                    function.container.findDefaultConstructor(signature.constructorDesc)
                }

                is JvmFunctionSignature.FakeJavaAnnotationConstructor -> {
                    return with(function) {
                        AnnotationConstructorCaller(
                            container.jClass,
                            signature.methods.map { it.name },
                            AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                            origin = AnnotationConstructorCaller.Origin.JAVA,
                            methods = signature.methods,
                        )
                    }
                }

                else -> null
            }?.let { member ->
                when (member) {
                    is Constructor<*> -> function.createConstructorCaller(member, function.descriptor)
                    is Method ->
                        when {
                            // Static-ness is not checked in this branch. A Method goes to the
                            // object-aware caller only when it carries @JvmStatic and its
                            // containing class is not a companion object; every other Method gets
                            // a static caller. The cast assumes the container is a
                            // ClassDescriptor, and && evaluates it only once JVM_STATIC is found.
                            function.descriptor.annotations.findAnnotation(JVM_STATIC) != null
                                    && !(function.descriptor.containingDeclaration as ClassDescriptor).isCompanionObject ->
                                function.createJvmStaticInObjectCaller(member)

                            else -> function.createStaticMethodCaller(member)
                        }

                    else -> null
                }
            }?.createInlineClassAwareCallerIfNeeded(function.descriptor, true)
        }

    }
}
