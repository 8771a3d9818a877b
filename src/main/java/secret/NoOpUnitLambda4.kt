/*
 * Callback that does nothing, for slots that need a () -> Unit.
 */
package secret

private object NoOpUnitLambda4 : () -> Unit {
    override fun invoke() = Unit
}
