/*
 * Wraps a suspending predicate and returns the opposite of its result.
 */
package secret

class NegatingSuspendLambda(
    val block: suspend (Any?) -> Boolean,
) : suspend (Any?) -> Boolean {

    override suspend fun invoke(value: Any?): Boolean = !block(value)
}
