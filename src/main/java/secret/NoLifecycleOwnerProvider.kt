/*
 * Default for LocalLifecycleOwner that never returns; it reports a missing provider.
 */
package secret


object NoLifecycleOwnerProvider : () -> Any {
    override fun invoke(): Nothing = noLocalProvidedFor("LocalLifecycleOwner")
}
