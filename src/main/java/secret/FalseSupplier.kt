/*
 * A shared no-argument function whose every call returns false.
 */
package secret

object FalseSupplier : Function0<Boolean> {
    override fun invoke() = false
}
