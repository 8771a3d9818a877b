/*
 * Shows a form field error by passing the icon resource, the message and the error flag straight
 * to AgileFormFieldError.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.payment.agileform.composables.AgileFormFieldError

@Composable
private fun AgileFormFieldErrorContent(
    specialDiscount: Int,
    it: String,
    showError: Boolean
) {
    AgileFormFieldError(
        iconRes = specialDiscount,
        message = it,
        hasError = showError
    )
}
