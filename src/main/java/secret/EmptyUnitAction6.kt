/*
 * Another shared no-argument callback whose invoke body is empty.
 */
package secret

object EmptyUnitAction6 : () -> Unit {
    override fun invoke() {}
}
