/*
 * Function object pairing its two arguments in order.
 */
package secret

object ToPairLambda : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override operator fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> {
        return p1 to p2
    }
}
