/*
 * Shared no-argument callback whose invoke does nothing.
 */
package secret

internal object NoOpLambda11 : () -> Unit {

    override fun invoke() {
    }

}
