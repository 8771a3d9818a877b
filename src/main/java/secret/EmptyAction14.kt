/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package secret

object EmptyAction14 : Function0<Unit> {
    override operator fun invoke() {
    }
}
