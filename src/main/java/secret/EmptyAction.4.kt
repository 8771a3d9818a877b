/*
 * No-op zero-argument action for callers that need a callback.
 */
package secret

object EmptyAction : Function0<Unit> {
    override operator fun invoke() {}
}
