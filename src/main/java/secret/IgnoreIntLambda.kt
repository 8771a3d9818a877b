/*
 * A shared do-nothing callback for places that require an Int listener.
 */
package secret

object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
