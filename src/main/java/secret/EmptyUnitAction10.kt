/*
 * Does nothing when invoked, for callers that need a no-argument action.
 */
package secret

// No-op action.
object EmptyUnitAction10: Function0<Unit> {
    override fun invoke() {
    }
}
