/*
 * Shared stateless instance, usable wherever a non-null callback is required.
 */
package secret

/**
 * `() -> Unit` no-op.
 */
object EmptyAction : () -> Unit {

    override fun invoke() {}
}
