/*
 * Returns the fixed string "LOADING" each time it is invoked.
 */
package secret

object LoadingStateProvider : () -> Any {
    override fun invoke(): Any = "LOADING"
}
