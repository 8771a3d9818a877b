/*
 * Gives a depth-first search the direct supertypes of a type, so a traversal from one KType walks
 * its whole supertype graph. Type arguments are carried into the supertypes, so List<String>
 * yields Collection<String> rather than Collection<E>.
 */
package secret

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.utils.DFS

object SupertypeNeighbors : DFS.Neighbors<KType>{
    override fun getNeighbors(current: KType): Iterable<KType> {
        val classifier = current.classifier
        // Only class classifiers are handled, and a type-parameter classifier throws.
        val klass = classifier as? KClass<*> ?: throw KotlinReflectionInternalError("Supertype not a class: $current")
        val supertypes = klass.supertypes
        val result: Iterable<KType> =
            if (current.arguments.isEmpty()) {
                supertypes
            } else {
                // If any substitution fails, the whole call throws instead of returning a partial
                // list.
                val substitutor = TypeSubstitutor.create((current as KTypeImpl).type)
                supertypes.map { supertype ->
                    val supertypeWithArguments =
                        substitutor.substitute((supertype as KTypeImpl).type, Variance.INVARIANT)
                            ?: throw KotlinReflectionInternalError("Type substitution failed: $supertype ($current)")

                    KTypeImpl(supertypeWithArguments)
                }
            }
        return result
    }
}
