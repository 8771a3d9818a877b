/*
 * Provides one shared no-argument function whose every call returns false.
 */
package secret

object AlwaysFalseLambda3 : () -> Boolean {
    override fun invoke(): Boolean = false
}
