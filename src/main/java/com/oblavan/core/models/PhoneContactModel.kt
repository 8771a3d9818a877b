/*
 * Immutable pairing of a contact's name with its phone number.
 */
package com.oblavan.core.models

data class PhoneContactModel(
    val name: String,
    val phoneNumber: String,
)
