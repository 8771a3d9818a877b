/*
 * Supplies a shared no-argument function that returns false on every call.
 */
package secret

internal object AlwaysFalseProvider3 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
