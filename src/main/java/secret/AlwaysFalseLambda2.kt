/*
 * A no-argument Boolean function object whose invoke always returns false.
 */
package secret

internal object AlwaysFalseLambda2 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
