/*
 * Takes any number, converts it to a double and returns nothing.
 */
package secret

object DoubleValueConsumer : (Number) -> Unit {
    override fun invoke(number: Number) {
        number.toDouble()
    }
}
