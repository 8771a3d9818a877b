/*
 * Two-letter country codes kept as compile-time constants, compared against stored ISO codes, as
 * in getDecimalFormat.
 */
package com.oblavan.capabilities.util

object Country {
    const val PE: String = "PE"
    const val MX: String = "MX"
    const val CO: String = "CO"
    const val CL: String = "CL"
    const val DO: String = "DO"
    const val PR: String = "PR"
    const val EC: String = "EC"
    const val PA: String = "PA"
    const val BO: String = "BO"
    const val GT: String = "GT"
    const val CR: String = "CR"
    const val SV: String = "SV"
    const val VE: String = "VE"
}
