/*
 * Returns the Float captured at construction every time it is called.
 */
package secret

class FloatValueLambda(
    val value: Float,
) : () -> Float {
    override fun invoke(): Float {
        return value
    }
}
