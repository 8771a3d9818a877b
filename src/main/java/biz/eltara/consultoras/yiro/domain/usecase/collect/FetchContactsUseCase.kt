/*
 * Exposes the repository's contact list through invoke, so callers call the instance like a
 * function inside a coroutine; nothing is filtered or cached here.
 */
package biz.eltara.consultoras.yiro.domain.usecase.collect

import biz.eltara.consultoras.yiro.data.repository.ContactsRepository
import biz.eltara.consultoras.yiro.model.Contact
import javax.inject.Inject

class FetchContactsUseCase @Inject constructor(private val contactsRepository: ContactsRepository) {
    suspend operator fun invoke(): List<Contact> = contactsRepository.fetchContacts()
}
