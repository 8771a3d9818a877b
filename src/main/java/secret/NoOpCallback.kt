/*
 * Singleton callback whose invocation does nothing and returns Unit.
 */
package secret

object NoOpCallback {
    operator fun invoke() {}
}
