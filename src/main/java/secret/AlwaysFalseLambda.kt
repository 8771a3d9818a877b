/*
 * Singleton no-argument function object whose every invocation returns false.
 */
package secret

object AlwaysFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
