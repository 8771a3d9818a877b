/*
 * Provides one shared predicate that returns true for every input.
 */
package secret

object AlwaysTrueLambda2 : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = true
}
