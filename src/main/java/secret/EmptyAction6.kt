/*
 * A no-argument callback that does nothing when invoked.
 */
package secret

internal object EmptyAction6 :
    () -> Unit {
    override operator fun invoke() {}
}
