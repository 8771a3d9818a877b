package com.oblavan.clients.clients.presentation.utils

import android.content.Context

import com.oblavan.capabilities.util.countriesPhonePrefix
import com.oblavan.clients.clients.domain.models.ContactModel
import com.oblavan.core.models.PhoneContactModel

import contacts.core.Contacts
import contacts.core.util.phones

/**
 * Utility object for working with contacts.
 */
object ContactsUtils {

    /**
     * Retrieves a list of all contacts from the device's contacts database.
     *
     * @param context The context used to access the content resolver.
     * @return A list of [PhoneContactModel] representing the contacts.
     */
    fun getAll(context: Context): List<PhoneContactModel> =
        Contacts(context).query()
            .find()
            .toList()
            .map {
                // Only the first phone's normalized number is kept; a missing name or number
                // becomes an empty string.
                PhoneContactModel(
                    name = it.displayNamePrimary.orEmpty(),
                    phoneNumber = it.phones().map { number ->
                        number.normalizedNumber
                    }.firstOrNull().orEmpty()
                )
            }

    /**
     * Removes the phone prefix from a [ContactModel] if it is a phone contact.
     *
     * @param contact The [ContactModel] to process.
     * @return The updated [ContactModel] without the phone prefix, or the original contact if it's not a phone contact.
     */
    fun removePhonePrefix(contact: ContactModel?) = contact?.let { newContact ->
        if (newContact.tipoContactoID == TipoContacto.PHONE.value) {
            // Countries are checked in the map's iteration order and the first matching code wins;
            // within a country, codes are tried in list order.
            val prefix =
                countriesPhonePrefix.flatMap { countryCodes ->
                    countryCodes.value.find {
                        // A null valor never matches, so such contacts are returned unchanged.
                        newContact.valor?.startsWith(
                            prefix = it,
                        ) == true
                    }.let {
                        // Countries without a match contribute null here, which filterNotNull
                        // drops, leaving the first real match or null.
                        return@flatMap listOf(it)
                    }
                }.filterNotNull().firstOrNull()


            if (prefix != null) {
                val phoneNumberWithOutPrefix = newContact.valor?.removePrefix(prefix)
                newContact.copy(valor = phoneNumberWithOutPrefix)
            } else
                newContact
        } else {
            newContact
        }
    }


    /**
     * Removes every character other than digits and '+' from the phone number of a [ContactModel] if it is a phone contact.
     *
     * @param contact The [ContactModel] to process.
     * @return The updated [ContactModel] with the cleaned phone number, or the original contact if it's not a phone contact.
     */
    fun removeSpaces(contact: ContactModel?): ContactModel? {
        // A null contact returns null, and non-phone contacts are returned as is.
        return contact?.let { newContact ->
            if (newContact.tipoContactoID == TipoContacto.PHONE.value) {
                // For example "+34 600-123 456" becomes "+34600123456"; a null valor becomes an
                // empty string.
                val regex = Regex("[^0-9+]")
                val phoneNumberWithOutSpaces =
                    newContact.valor.orEmpty().replace(regex = regex, replacement = "")
                newContact.copy(valor = phoneNumberWithOutSpaces)
            } else {
                newContact
            }
        }
    }
}
