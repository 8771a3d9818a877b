package secret

// Function0 ohne Wirkung.
object EmptyUnitLambda4: Function0<Unit> {
    /**
     * Stateless singleton, so every use shares the same instance.
     */
    override fun invoke() {
        // No-op
    }
}
