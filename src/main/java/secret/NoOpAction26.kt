package secret

/**
 * Fills a required callback slot; calling it does nothing.
 */
object NoOpAction26 : Function0<Unit> {

    override  fun invoke() {
       //No Op
    }
}
