/*
 * Callback that takes no arguments, does nothing and returns Unit.
 */
package secret

object NoOpCallback2 : Function0<Unit> {
    override fun invoke() = Unit
}
