/*
 * No-argument callback with an empty body, for use wherever a Unit action is required.
 */
package secret

object EmptyUnitAction24 : Function0<Unit> {
    override fun invoke() {
        // Does nothing.
    }
}
