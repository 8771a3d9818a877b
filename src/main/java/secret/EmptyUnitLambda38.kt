/*
 * A no-argument function object whose invocation does nothing.
 */
package secret

object EmptyUnitLambda38 : Function0<Unit> {

    override fun invoke(): Unit {

    }
}
