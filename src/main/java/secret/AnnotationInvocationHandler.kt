/*
 * Answers every call made on an annotation proxy. annotationType, toString and hashCode come from
 * the stored type and lazies, and each lazy is computed once on first use. An equals call with one
 * argument goes to a shared comparison helper. Any other method name is looked up in the values
 * map as an annotation member, and a name the map lacks raises an internal reflection error.
 */
package secret

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.`access$createAnnotationInstance$equals`

private class AnnotationInvocationHandler(
    private val annotationType: Class<*>,
    private val values: Map<String, Any>,
    private val toStringLazy: Lazy<String>,
    private val hashCodeLazy: Lazy<Int>,
    private val members: List<Method>,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        when (method.getName()) {
            "annotationType" -> {
                return annotationType
            }
            "toString" -> {
                return toStringLazy.value
            }
            "hashCode" -> {
                return hashCodeLazy.value
            }
            "equals" -> {
                // An equals call without exactly one argument falls through to the member lookup
                // below.
                if (args != null && args.size == 1) {
                    return `access$createAnnotationInstance$equals`(annotationType, members, values, args.single())
                }
            }
        }
        if (!values.containsKey(method.getName())) {
            throw KotlinReflectionInternalError("Method is not supported: $method (args: ${args?.toList() ?: listOf<Any?>()})")
        }
        return values.get(method.getName())
    }
}
