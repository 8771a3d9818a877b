/*
 * Lets a Kotlin function returning any Number serve as a Java DoubleUnaryOperator; an Int result
 * of 3, for example, comes back as 3.0.
 */
package secret

import java.util.function.DoubleUnaryOperator

class DoubleFunctionAdapter(
    private val block: (Double) -> Number,
    private val mode: Int
) : DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = when (mode) {
        0 -> block(operand).toDouble()
        else -> block(operand).toDouble()
    }
}
