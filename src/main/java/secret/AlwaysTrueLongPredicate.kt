/*
 * A shared function object that accepts every Long, whatever its value.
 */
package secret

internal object AlwaysTrueLongPredicate : (Long) -> Boolean {
    override fun invoke(p1: Long): Boolean {
        return true
    }
}
