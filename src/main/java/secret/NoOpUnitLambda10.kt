package secret

/** No-op `() -> Unit`. */
object NoOpUnitLambda10 : Function0<Unit> {
    /**
     * Does nothing and holds no state, so one shared instance serves every caller.
     */
    override fun invoke() { /* no-op */ }
}
