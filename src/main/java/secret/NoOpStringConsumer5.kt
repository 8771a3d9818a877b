package secret

/**
 * Stateless singleton, so every caller shares one instance and the text is discarded.
 */
object NoOpStringConsumer5 : Function1<String, Unit> {
    // Ignores the given text.
    override fun invoke(text: String) {}
}
