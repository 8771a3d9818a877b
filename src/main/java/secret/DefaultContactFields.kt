/*
 * Each call builds a new set holding the id, name and number SIM contact fields.
 */
package secret

import contacts.core.SimContactsField
import contacts.core.SimContactsFields

object DefaultContactFields : () -> Set<SimContactsField> {
  override fun invoke(): Set<SimContactsField> =
    setOf(
      SimContactsFields.id,
      SimContactsFields.name,
      SimContactsFields.number,
    )
}
