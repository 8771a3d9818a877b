package secret

// Empty callback.
object NoOpLambda2 : Function0<Unit> {
    /**
     * Stateless singleton, so every caller shares this one instance.
     */
    override fun invoke() = Unit
}
