/*
 * Immutable state for a PIN change form, where each derived property and message lookup is
 * recomputed from newPin and newPinConfirmation on every call. isNextEnable gates submission and
 * isConfirmationPinError flags the confirmation field. The retrieve methods map the same checks to
 * string resource ids, with R.string.empty_value meaning no message.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.YiroException

data class ChangePinState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val isShowingBottomSheet: Boolean = false,
    val phoneNumber: String = "",
    val newPin: String = "",
    val newPinConfirmation: String = "",
    val pinChanged: Boolean = false
) {

    val isConfirmationPinError: Boolean
        get() {
            // Reports an error only once newPin is four digits and the confirmation is non-empty.
            // newPin "1234" with "12" or "1235" gives true, while newPin "12" gives false whatever
            // the confirmation holds.
            val isConfirmationPinError = if (isPinValid(newPin) &&
                pinIsNotEmpty(newPinConfirmation) &&
                (!isPinValid(newPinConfirmation) || !pinsMatches())
            ) {
                true
            } else {
                false
            }
            return isConfirmationPinError
        }

    val isNextEnable: Boolean
        get() {
            val isNextEnable = if (pinIsNotEmpty(newPin) &&
                pinIsNotEmpty(newPinConfirmation) &&
                isPinValid(newPinConfirmation) &&
                isPinValid(newPin) &&
                pinsMatches()
            ) {
                true
            } else {
                false
            }

            return isNextEnable
        }

    fun pinIsNotEmpty(pin: String) = pin.isNotEmpty()

    /**
     * Requires exactly four ASCII digits, so "0123" passes and "123" or "12345" fail.
     */
    fun isPinValid(pin: String) = "^[0-9]{4}$".toRegex().matches(pin)

    fun pinsMatches() = newPin == newPinConfirmation

    fun retrieveConfirmationPinErrorMsg(): Int {
        val msg = if (pinIsNotEmpty(newPinConfirmation) &&
            isPinValid(newPinConfirmation) &&
            !pinsMatches()
        ) {
            R.string.text_error_pin_not_equal
        } else if (pinIsNotEmpty(newPinConfirmation) &&
            !isPinValid(newPinConfirmation)
        ) {
            R.string.text_error_pin
        } else {
            R.string.empty_value
        }

        return msg
    }

    fun retrieveNewPinErrorMsg(): Int {
        val msg = if (pinIsNotEmpty(newPin) && !isPinValid(newPin)) {
            R.string.text_error_pin
        } else {
            R.string.empty_value
        }
        return msg
    }
}
