/*
 * Holds a transfer's form inputs with voucher and payee details, and validates the contact phone.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.network.response.UserDetailResponse

/**
 * The phone check accepts "912345678" but rejects "812345678" or any eight-digit number.
 */
data class TransferDataState(
    var countryPhoneCode: String = "+51",
    var contactPhone: String = "",
    var currency: String = "",
    var transferAmount: String = "",
    val voucherState: VoucherState = VoucherState(),
    val userForPayment: UserDetailResponse = UserDetailResponse()
) {
    // Nine digits, starting with 9
    val isValidPhone: Boolean
        get() = contactPhone.matches("^^\\d{9}$".toRegex()) && contactPhone.startsWith("9")
}
