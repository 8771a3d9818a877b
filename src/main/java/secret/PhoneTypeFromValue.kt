/*
 * Converts a nullable integer to a phone type through the companion's fromValue.
 */
package secret

import contacts.core.entities.PhoneEntity

class PhoneTypeFromValue(
    private val companion: PhoneEntity.Type.Companion,
) : Function1<Int?, Any?> {
    override fun invoke(value: Int?): Any? = companion.fromValue(value)
}
