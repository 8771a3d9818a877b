/*
 * Throwable predicate that accepts every error by returning true without looking at it.
 */
package secret

internal object ThrowableAlwaysTrue : Function1<Throwable, Boolean> {
    override fun invoke(p1: Throwable): Boolean {
        return true
    }
}
