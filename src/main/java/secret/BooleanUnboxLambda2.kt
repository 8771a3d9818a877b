/*
 * Casts any value to Boolean, throwing for null or non-Boolean input.
 */
package secret

object BooleanUnboxLambda2 : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean = value as Boolean
}
