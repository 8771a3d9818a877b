/*
 * Supplies the fixed text LOADING each time it is invoked.
 */
package secret

object LoadingTextSupplier : () -> String {
    override fun invoke(): String = "LOADING"
}
