/*
 * No-op callback, usable wherever a () -> Unit action is required.
 */
package secret

object EmptyUnitLambda22 : () -> Unit {
    override operator fun invoke() {}
}
