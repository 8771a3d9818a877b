package secret

/** Does nothing when invoked. */
object NoOpAction14 : Function0<Unit> {
    /**
     * Has no side effects, so any number of calls changes nothing.
     */
    override fun invoke() {
    }
}
