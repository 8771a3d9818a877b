package secret

/** No-op () -> Unit callback. */
object NoOpUnitAction14 : () -> Unit {
    /**
     * Invoking it has no effect and returns Unit, however often it is called.
     */
    override fun invoke() {
    }
}
