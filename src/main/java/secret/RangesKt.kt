package secret

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Creates a range from this Comparable value to the specified [that] 
 * value, inclusive.
 *
 * @return the closed range.
 */
operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> {
    // Bounds are not checked; with this greater than that the range is simply empty.
    return ComparableRange(this, that)
}

/**
 * Creates a range from this Comparable value to the specified [that] 
 * value, right-open.
 *
 * @return the open-ended range.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> {
    return ComparableOpenEndRange(this, that)
}

/**
 * Creates a range from this [Double] value to the specified [that] 
 * value, inclusive.
 */
@SinceKotlin("1.1")
operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> {
    // Returns ClosedFloatingPointRange rather than ClosedRange, so callers get its floating-point
    // comparison.
    return DoubleClosedRange(this, that)
}

/**
 * Creates a range from this [Double] value to the specified [that] 
 * value, right-open.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> {
    return DoubleOpenEndRange(this, that)
}

/**
 * Creates a range from this [Float] value to the specified [that] 
 * value, inclusive.
 */
@SinceKotlin("1.1")
operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> {
    return FloatClosedRange(this, that)
}

/**
 * Creates a range from this [Float] value to the specified [that] 
 * value, right-open.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> {
    return FloatOpenEndRange(this, that)
}

/**
 * Callers pass the already computed check; step only feeds the message, e.g. step 0 gives "Step
 * must be positive, was: 0.".
 */
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}
