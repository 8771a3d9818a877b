/*
 * Calls the optional callback with 0 and one of two fixed pairs of lambdas: variant 0 selects one
 * pair, and any other value selects the other.
 */
package secret

class DeferredFunction3Invoker(
    private val callback: ((Int, Any, Any) -> Any?)?,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        if (variant == 0) {
            callback?.invoke(0, EmptyUnitLambda40, EmptyUnitLambda43)
        } else {
            callback?.invoke(0, NoOpAction28, NoOpAction30)
        }
    }
}
