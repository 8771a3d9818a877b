/*
 * Provides a zero-argument predicate that always returns true.
 */
package secret

object TrueLambda : () -> Boolean {
    override fun invoke(): Boolean = true
}
