/*
 * A module-internal callback that ignores its call and returns Unit, for places where a callback
 * must be given.
 */
package secret

internal object UnitNoOpCallback : () -> Unit {
    override operator fun invoke() {}
}
