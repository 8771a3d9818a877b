/*
 * Returns true on every call and takes no inputs.
 */
package secret

object TrueProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
