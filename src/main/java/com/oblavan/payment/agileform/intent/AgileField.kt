package com.oblavan.payment.agileform.intent

/**
 * The Agile Pay form's input fields, as named by AgileFormIntent.UpdateField.
 */
enum class AgileField {
    NAME,
    EMAIL,
    POSTAL_CODE,
    NUMBER,
    CVV,
    EXPIRATION_DATE
}
