/*
 * A predicate that accepts every non-null value, returning true whatever is passed.
 */
package secret

object AlwaysTruePredicate3 : Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return true
    }

}
