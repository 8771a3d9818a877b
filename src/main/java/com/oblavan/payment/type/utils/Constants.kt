/*
 * Shared top-level constants: string codes with the fixed values that go with them, a date
 * pattern, length bounds, and the status and result keys used in payment handling.
 */
package com.oblavan.payment.type.utils

const val CODE_CLIENT_FQ_MDD = "21"
const val CLIENT_FQ_VALUE_MDD = "0"
const val CLIENT_TYPE_VALUE_MDD = "Registrado"
const val CODE_CLIENT_TYPE_MDD = "75"
/**
 * DateUtils.calculateDaysFrom parses with this pattern; the quoted T matches a literal T between
 * date and time.
 */
const val DATEBIRTH_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
const val CODE_DAYSBIRTH_MDD = "77"
const val CODE_CONSULTANT_MDD = "32"
const val CODE_EMAIL_MDD = "4"
const val CODIGO_STATUS_OK = "0"
const val MAX_LENGTH = 12
const val MIN_LENGTH = 1
const val STATUS_OK = "authorized"
const val VISA_SUCCESS_PAYMENT_RESULT_CODE = "keySuccess"
const val VISA_ERROR_PAYMENT_RESULT_CODE = "keyError"
