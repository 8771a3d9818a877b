/*
 * Exposes a raw contact's relations as a lazy sequence for callers that iterate them.
 */
package secret

import contacts.core.entities.MutableRawContact

object ContactRelationsSequence : (MutableRawContact) -> Sequence<Any?>  {

  override fun invoke(rawContact: MutableRawContact): Sequence<Any?> {
    return rawContact.relations.asSequence()
  }
}
