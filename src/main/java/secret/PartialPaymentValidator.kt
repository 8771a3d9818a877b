/*
 * Checks a typed partial-payment amount against a min and max: a fitting amount clears the error
 * flag and is reported, while blank text sets the error flag.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.core.utils.getValueOrEmpty

class PartialPaymentValidator(
    private val amountText: String,
    private val minAmount: Double,
    private val maxAmount: Double,
    private val onValidAmount: (Double) -> Unit,
    private val errorState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (amountText.isNotBlank()) {
            val amount = amountText.toDoubleOrNull().getValueOrEmpty()
            // Zero is rejected even when minAmount is 0; an out-of-range amount leaves errorState
            // unchanged, for example 5 with range 10..100 neither reports nor flags.
            if (amount != 0.0 && amount in minAmount..maxAmount) {
                errorState.value = false
                onValidAmount(amount)
            }
        } else {
            errorState.value = true
        }
    }
}
