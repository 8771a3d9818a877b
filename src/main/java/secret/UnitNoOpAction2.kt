/*
 * A shared no-argument action whose invocation does nothing.
 */
package secret

internal object UnitNoOpAction2 : Function0<Unit> {
    override operator fun invoke() {
    }
}
