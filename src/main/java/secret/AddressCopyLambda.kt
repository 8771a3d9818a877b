/*
 * Function object that returns a new copy of the given Address.
 */
package secret

import contacts.core.entities.Address
import contacts.core.util.newCopy

object AddressCopyLambda : (Address) -> Any {
    override fun invoke(address: Address): Any {
        return address.newCopy()
    }
}
