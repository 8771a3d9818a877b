/*
 * Predicate that accepts every argument by always returning true.
 */
package secret

object AlwaysTruePredicate2 : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = true
}
