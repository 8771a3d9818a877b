/*
 * Supplies a no-argument lambda that does nothing and returns Unit.
 */
package secret

fun landingScreenSupplier(): () -> Unit = {
}
