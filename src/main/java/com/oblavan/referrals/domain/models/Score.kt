/*
 * Immutable holder of a campaign's score: a Double value and an invoiced amount kept as text.
 */
package com.oblavan.referrals.domain.models

data class Score(val invoicedValue: String?,
                 val value: Double?,
                 val campaign: String?){}
