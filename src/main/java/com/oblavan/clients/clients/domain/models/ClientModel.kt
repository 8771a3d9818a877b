/*
 * A client record with personal data, favorite and state flags, debt and order totals, answer code
 * and message, and lists of contacts, annotations, reminders and movements.
 */
package com.oblavan.clients.clients.domain.models

import java.math.BigDecimal

/**
 * Each property defaults to null, so any subset can be set by name, and the generated copy changes
 * single fields. The lists and their elements may also be null, so readers must check both.
 */
data class ClientModel(
    val id: Int? = null,
    val clientID: Int? = null,
    val lastName: String? = null,
    val name: String? = null,
    val alias: String? = null,
    val photo: String? = null,
    val birthday: String? = null,
    val gender: String? = null,
    val document: String? = null,
    val origin: String? = null,
    val favorite: Int? = null,
    val state: Int? = null,
    val registerType: Int? = null,
    val debtTotal: BigDecimal? = null,
    val synchronized: Int? = null,
    val favoriteContactType: Int? = null,
    val productQuantity: Int? = null,
    val answerCode: String? = null,
    val answerMessage: String? = null,
    val orderQuantity: Int? = null,
    val orderMount: BigDecimal? = null,
    val contactEntities: List<ContactModel?>? = null,
    val annotationEntities: List<AnnotationModel?>? = null,
    val reminderEntities: List<ReminderModel?>? = null,
    val movementEntities: List<ClientMovementModel?>? = null
)
