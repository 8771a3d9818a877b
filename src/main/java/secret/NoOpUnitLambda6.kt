package secret

/**
 * A single shared zero-argument callback whose invoke has no effect.
 */
object NoOpUnitLambda6 : Function0<Unit> {
    override fun invoke() {
        /* do nothing */
    }
}
