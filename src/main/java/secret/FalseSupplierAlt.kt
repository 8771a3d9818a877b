/*
 * A stateless singleton function that returns false on every call.
 */
package secret

internal object FalseSupplierAlt : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
