/*
 * Gathers each data row of one existing raw contact that is an ExistingDataEntity into a lazy
 * sequence, walking the contact's fields in a fixed order. List fields are filtered by type,
 * single fields are yielded only when present and of that type, and custom data entities come
 * last. A new iterator is built, and the contact's fields are read again, on every iteration.
 */
package secret

import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.ExistingRawContactEntity

private class ExistingDataSequence(private val rawContact: ExistingRawContactEntity) :
    Sequence<ExistingDataEntity> by Sequence(
        { iterator {
            yieldAll(rawContact.addresses.filterIsInstance<ExistingDataEntity>())
            yieldAll(rawContact.emails.filterIsInstance<ExistingDataEntity>())
            yieldAll(rawContact.events.filterIsInstance<ExistingDataEntity>())
            yieldAll(rawContact.ims.filterIsInstance<ExistingDataEntity>())
            (rawContact.name as? ExistingDataEntity)?.let { yield(it) }
            (rawContact.nickname as? ExistingDataEntity)?.let { yield(it) }
            (rawContact.note as? ExistingDataEntity)?.let { yield(it) }
            (rawContact.organization as? ExistingDataEntity)?.let { yield(it) }
            yieldAll(rawContact.phones.filterIsInstance<ExistingDataEntity>())
            yieldAll(rawContact.relations.filterIsInstance<ExistingDataEntity>())
            (rawContact.sipAddress as? ExistingDataEntity)?.let { yield(it) }
            yieldAll(rawContact.websites.filterIsInstance<ExistingDataEntity>())
            // Every custom-data kind's entities are flattened into one list before the type filter
            // runs.
            yieldAll(
                rawContact.customDataEntities.values
                    .flatMap { it.entities }
                    .filterIsInstance<ExistingDataEntity>()
            )
        } }
)
