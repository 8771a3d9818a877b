/*
 * Supplies the fixed label text "LOADING" each time it is invoked.
 */
package secret

object LoadingLabelProvider : () -> String {
    override fun invoke(): String = "LOADING"
}
