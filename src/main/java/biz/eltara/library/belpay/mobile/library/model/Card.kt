/*
 * Card payment details built only through the nested Builder. The Builder keeps one private field
 * per constructor argument, each setter stores its value and returns the same Builder for
 * chaining, and build passes the current values to the private constructor. Every string defaults
 * to null and saveToken to false.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

/**
 * token, type, mask and fingerPrintId stay writable after build; number, expiry, cvv, saveToken
 * and codeReference are fixed once constructed.
 */
class Card private constructor(var token: String?,
                               var type: String?,
                               val number: String?,
                               val expirationMonth: String?,
                               val expirationYear: String?,
                               val cvv: String?,
                               val saveToken: Boolean,
                               var mask: String?,
                               val codeReference: String?,
                               var fingerPrintId: String?) : Serializable {

    class Builder {
        private var token: String? = null
        private var type: String? = null
        private var number: String? = null
        private var expirationMonth: String? = null
        private var expirationYear: String? = null
        private var cvv: String? = null
        private var saveToken: Boolean = false
        private var mask: String? = null
        private var codeReference: String? = null
        private var fingerPrintId: String? = null

        fun token(token: String?) = apply { this.token = token }
        fun type(type: String?) = apply { this.type = type }
        fun number(number: String?) = apply { this.number = number }
        fun expirationMonth(expirationMonth: String?) = apply { this.expirationMonth = expirationMonth }
        fun expirationYear(expirationYear: String?) = apply { this.expirationYear = expirationYear }
        fun cvv(cvv: String?) = apply { this.cvv = cvv }
        fun saveToken(saveToken: Boolean) = apply { this.saveToken = saveToken }
        fun mask(mask: String?) = apply { this.mask = mask }
        fun codeReference(codeReference: String?) = apply { this.codeReference = codeReference }
        fun fingerPrintId(fingerPrintId: String?) = apply { this.fingerPrintId = fingerPrintId }
        /**
         * Argument order must match the constructor's, since swapping two of the String fields
         * would still compile.
         */
        fun build() = Card(token, type, number, expirationMonth, expirationYear, cvv, saveToken, mask, codeReference, fingerPrintId)
    }
}
