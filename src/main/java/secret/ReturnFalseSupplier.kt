/*
 * A stateless singleton function that returns false on each invocation.
 */
package secret

internal object ReturnFalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
