package secret

internal object AlwaysFalseLambda : Function0<Boolean> {
    /**
     * This is a stateless singleton, so every call returns false.
     */
    override fun invoke(): Boolean {
        return false
    }
}
