/*
 * Combines any two values, nulls included, into a Pair in argument order.
 */
package secret

object ToPairFunction : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(p1: Any?, p2: Any?) = p1 to p2
}
