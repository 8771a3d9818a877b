/*
 * Carries the same bank fields as BancoEntity, but every string is non-null.
 */
package com.oblavan.payment.model.method

data class BankData(
    var id: Int = -1,
    var banco: String = "",
    var urlWeb: String = "",
    var urlIcono: String = "",
    var packageApp: String = "",
    var packageAndroid: String = "",
    var estado: Boolean = false,
)
