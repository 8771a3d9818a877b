/*
 * Float combiner that ignores both arguments and always returns 0.
 */
package secret

object ZeroFloatCombiner : (Float, Float) -> Float {
    override fun invoke(first: Float, second: Float): Float {
        return 0f
    }
}
