package secret

/** No-op callback. */
object NoOpLambda9 : () -> Unit {
    /**
     * Empty on purpose, so invoking it has no effect and never throws.
     */
    override fun invoke() {}
}
