/*
 * Two-argument float function that ignores its second argument and returns the first.
 */
package secret

object FirstFloatLambda : Function2<Float, Float, Float> {
    override fun invoke(first: Float, second: Float): Float = first
}
