/*
 * Predicate that ignores its argument and returns false for every input.
 */
package secret

object NullabilityFalseLambda : Function1<Any, Boolean> {

    override fun invoke(receiver: Any): Boolean {
        return false
    }

}
