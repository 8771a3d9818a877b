/*
 * A no-argument function object whose every call returns false.
 */
package secret

object AlwaysFalseLambda5 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
