/*
 * A shared no-op callback; invoking it has no effect.
 */
package secret

object EmptyUnitLambda27 : () -> Unit {
    override fun invoke() {

    }
}
