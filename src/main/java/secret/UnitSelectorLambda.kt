/*
 * Takes two Unit values and returns the first, which is always Unit.
 */
package secret

object UnitSelectorLambda : (Unit, Unit) -> Unit {
    override fun invoke(unit: Unit, unit2: Unit) = unit
}
