/*
 * Action that does nothing when invoked, for places that require a callback.
 */
package secret

/** No-op lambda. */
internal object NoOpAction19 : () -> Unit {
    override fun invoke() {}
}
