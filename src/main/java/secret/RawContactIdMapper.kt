/*
 * Maps an existing raw contact entity to its id, as a plain function.
 */
package secret

import contacts.core.entities.ExistingRawContactEntity

private object RawContactIdMapper : Function1<ExistingRawContactEntity, Long> {
    override fun invoke(it: ExistingRawContactEntity): Long {
        val id = it.id
        return id
    }
}
