/*
 * Converts the number to Int and discards the result. Nothing else happens.
 */
package secret

internal object IgnoreIntLambda3 : Function1<Number, Unit> {
    override fun invoke(value: Number) {
        value.toInt()
    }
}
