/*
 * Collects the four values a session needs (application context, callback, country code and
 * consultant code) through a fluent builder whose build call refuses to produce an instance while
 * any of them is unset.
 */
package biz.eltara.consultoras.yiro.model

import android.content.Context
import biz.eltara.consultoras.yiro.OnIndigoCallback

data class SessionInitialization(
    val applicationContext: Context,
    val onIndigoCallback: OnIndigoCallback,
    val countryCode: String,
    val consultantCode: String
) {
    /**
     * Each setter returns this same builder through apply, so calls chain in any order before
     * build.
     */
    data class Builder(
        private var applicationContext: Context? = null,
        private var onIndigoCallback: OnIndigoCallback? = null,
        private var countryCode: String? = null,
        private var consultantCode: String? = null
    ) {

        fun setApplicationContext(value: Context): Builder =
            apply { this.applicationContext = value }

        fun setOnIndigoCallback(callback: OnIndigoCallback): Builder =
            apply { this.onIndigoCallback = callback }

        fun setCountryCode(value: String): Builder =
            apply { this.countryCode = value }

        fun setConsultantCode(value: String): Builder =
            apply { this.consultantCode = value }


        /**
         * For example, with country code and consultant code both unset, the thrown message names
         * the consultant.
         */
        fun build(): SessionInitialization {
            // Every field is checked; the last missing one decides the thrown message
            var exception: NullPointerException? = null
            if (applicationContext == null) {
                exception = NullPointerException("Application context is null!")
            }
            if (onIndigoCallback == null) {
                exception = NullPointerException("Session callback is null!")
            }
            if (countryCode == null) {
                exception = NullPointerException("Session country code is null!")
            }
            if (consultantCode == null) {
                exception = NullPointerException("Session consultant is null!")
            }
            // Throwing here guarantees that the non-null assertions below cannot fail.
            if (exception != null) {
                throw exception
            }
            // The built object holds read-only values, so later setter calls on this builder do
            // not change it.
            return SessionInitialization(
                applicationContext!!,
                onIndigoCallback!!,
                countryCode!!,
                consultantCode!!
            )
        }


    }
}
