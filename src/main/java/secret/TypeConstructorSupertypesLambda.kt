/*
 * Acts as both the driver and the callbacks of supertype loop checking. The default kind runs the
 * loop checker over all supertypes, with kind 2 and 3 instances as callbacks. It may run a second
 * pass with kind 0 and 1, then stores the processed result.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * Steps of the supertype computation of [AbstractTypeConstructor], picked by [kind]:
 * 0 and 2 compute the neighbours of a type constructor with and without companions,
 * 1 and 3 report a scope loop and a supertype loop, any other value disconnects
 * supertype loops and stores the supertypes left without cycles.
 */
@Suppress("UNCHECKED_CAST")
class TypeConstructorSupertypesLambda(
    val typeConstructor: AbstractTypeConstructor,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val constructor = value as TypeConstructor
                // kind is 0 here, so the inner when always takes its first arm and includes
                // companions.
                return when (kind) {
                    0 -> typeConstructor.computeNeighbours(constructor, true)
                    else -> typeConstructor.computeNeighbours(constructor, false)
                }
            }

            1 -> {
                val type = value as KotlinType
                when (kind) {
                    // kind is 1 here, so this always reports a scope loop.
                    1 -> typeConstructor.reportScopesLoopError(type)
                    else -> typeConstructor.reportSupertypeLoopError(type)
                }
                return Unit
            }

            2 -> {
                val constructor = value as TypeConstructor
                // kind is 2 here, so the inner when falls to else and passes false.
                return when (kind) {
                    0 -> typeConstructor.computeNeighbours(constructor, true)
                    else -> typeConstructor.computeNeighbours(constructor, false)
                }
            }

            3 -> {
                val type = value as KotlinType
                when (kind) {
                    // kind is 3 here, so the else arm runs and reports a supertype loop.
                    1 -> typeConstructor.reportScopesLoopError(type)
                    else -> typeConstructor.reportSupertypeLoopError(type)
                }
                return Unit
            }

            else -> {
                val supertypes = value as Supertypes
                // First pass over all supertypes, computing neighbours without companions and
                // reporting supertype loops.
                var collection = typeConstructor.supertypeLoopChecker.findLoopsInSupertypesAndDisconnect(
                    typeConstructor,
                    supertypes.allSupertypes,
                    TypeConstructorSupertypesLambda(typeConstructor, 2) as (TypeConstructor) -> Iterable<KotlinType>,
                    TypeConstructorSupertypesLambda(typeConstructor, 3) as (KotlinType) -> Unit
                )
                // If nothing is left, this falls back to the default supertype, or to an empty
                // list when that is null.
                if (collection.isEmpty()) {
                    val type = typeConstructor.defaultSupertypeIfEmpty()
                    collection = type?.let { listOf(it) } ?: emptyList()
                }
                if (typeConstructor.shouldReportCyclicScopeWithCompanionWarning) {
                    // Second pass over the kept supertypes, run only when the flag is set. It
                    // includes companions and reports scope loops, and its return value is not
                    // used.
                    typeConstructor.supertypeLoopChecker.findLoopsInSupertypesAndDisconnect(
                        typeConstructor,
                        collection,
                        TypeConstructorSupertypesLambda(typeConstructor, 0) as (TypeConstructor) -> Iterable<KotlinType>,
                        TypeConstructorSupertypesLambda(typeConstructor, 1) as (KotlinType) -> Unit
                    )
                }
                // Passes the collection as it is when it is already a List, and copies it into a
                // list otherwise.
                supertypes.supertypesWithoutCycles = typeConstructor.processSupertypesWithoutCycles(
                    collection as? List<KotlinType> ?: collection.toList()
                )
                return Unit
            }
        }
    }
}
