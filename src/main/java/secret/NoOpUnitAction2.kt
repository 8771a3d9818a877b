/*
 * An empty callback: invoking it has no effect and returns Unit.
 */
package secret

object NoOpUnitAction2 : () -> Unit {
    override fun invoke() {}
}
