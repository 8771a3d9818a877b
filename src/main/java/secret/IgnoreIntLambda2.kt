/*
 * Function that takes any Number, converts it to Int and discards the result.
 */
package secret

object IgnoreIntLambda2 : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        p1.toInt()
    }
}
