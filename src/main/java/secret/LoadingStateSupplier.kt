/*
 * Supplier that always returns the fixed state label LOADING.
 */
package secret

object LoadingStateSupplier : () -> String {
    override fun invoke(): String {
        return "LOADING"
    }
}
