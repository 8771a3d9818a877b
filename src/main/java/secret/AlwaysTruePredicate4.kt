/*
 * A string predicate that accepts every input by returning true.
 */
package secret

object AlwaysTruePredicate4 : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return true
    }
}
