package secret

// Action that does nothing.
object NoOpAction32 : () -> Unit {
    /**
     * This is a singleton shared by every use, and calling it has no effect.
     */
    override fun invoke() {
    }
}
