package secret

// No-op unit lambda
object UnitNoOpLambda4 : () -> Unit {
    /**
     * No-op callback; calling it any number of times has no effect.
     */
    override fun invoke() {}
}
