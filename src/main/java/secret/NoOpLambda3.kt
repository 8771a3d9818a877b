/*
 * Function object that takes no arguments, does nothing and returns Unit.
 */
package secret

internal object NoOpLambda3 : () -> Unit {

    override operator fun invoke() = Unit
}
