/*
 * A supplier that always returns false, whatever calls it.
 */
package secret

object FalseSupplier5 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
