package secret

import contacts.core.entities.ExistingContactEntity
import contacts.core.entities.ExistingDataEntity
import contacts.core.util.data

class ContactDataSequenceBuilder(
    private val entity: ExistingContactEntity
) {
    fun build(): Sequence<ExistingDataEntity> {
        // Not lazy per contact: the first element waits until every raw contact's data is read.
        return sequence {
            // Gather the data of every raw contact, then yield it all at once
            val dataList = mutableListOf<ExistingDataEntity>()
            // No raw contacts gives an empty sequence.
            for (rawContact in entity.rawContacts) {
                dataList.addAll(rawContact.data())
            }

            yieldAll(dataList)
        }
    }
}
