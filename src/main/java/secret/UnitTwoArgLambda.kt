/*
 * Two-argument function that ignores both arguments and does nothing, for use where a no-op
 * callback is required.
 */
package secret

internal object UnitTwoArgLambda : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
    }
}
