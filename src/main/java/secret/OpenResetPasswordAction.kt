/*
 * Builds the effect that opens the reset password screen. It passes the display name of the view
 * model's default country, read at call time.
 */
package secret

import com.oblavan.home.termsandconditions.intent.TermsAndConditionsNavEffect
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel

class OpenResetPasswordAction(
    val viewModel: TermsAndConditionsViewModel
) : () -> TermsAndConditionsNavEffect {
    override fun invoke(): TermsAndConditionsNavEffect {
        return TermsAndConditionsNavEffect.OpenResetPasswordScreen(viewModel.defaultCountry.countryDisplayName)
    }
}
