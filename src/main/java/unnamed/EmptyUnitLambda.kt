/*
 * Provides one shared no-argument callback object whose invocation has no effect.
 */
package unnamed

internal object EmptyUnitLambda : () -> Unit {
    // No-op callback.
    override fun invoke() {
    }
}
