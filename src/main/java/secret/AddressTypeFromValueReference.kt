/*
 * Exposes the companion's fromValue lookup as a plain (Int?) -> AddressEntity.Type? function
 * value.
 */
package secret

import contacts.core.entities.AddressEntity

class AddressTypeFromValueReference(private val receiver: AddressEntity.Type.Companion) : (Int?) -> AddressEntity.Type?{
    override operator fun invoke(p1:Int?): AddressEntity.Type? = receiver.fromValue(p1)
}
