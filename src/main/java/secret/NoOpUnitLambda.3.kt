package secret

/**
 * A shared callback that does nothing, for any place that needs a () -> Unit.
 */
internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
