/*
 * Singleton no-argument function object whose invoke does nothing.
 */
package secret

object EmptyAction2 : () -> Unit {
    override fun invoke() { } }
