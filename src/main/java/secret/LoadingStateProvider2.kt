/*
 * Function object that always returns the fixed state label LOADING.
 */
package secret

object LoadingStateProvider2 : () -> String {
    override fun invoke(): String {
        return "LOADING"
    }
}
