/*
 * Suspend predicate that accepts every value, always returning true.
 */
package secret

class ReturnTrueSuspend : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = true
}
