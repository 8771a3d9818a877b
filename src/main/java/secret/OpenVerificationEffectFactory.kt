/*
 * Builds the navigation effect that opens the verification process screen from a forgot-password
 * intent. The contact fields come from the intent and the user identifier from the view model.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordNavEffect
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel

internal class OpenVerificationEffectFactory(
    private val intent: ForgotPasswordIntent,
    private val viewModel: ForgotPasswordViewModel,
) : () -> ForgotPasswordNavEffect {
    override fun invoke(): ForgotPasswordNavEffect {
        // Any other intent subtype makes this cast throw ClassCastException. When the cast
        // succeeds, the smart cast exposes the verification fields.
        intent as ForgotPasswordIntent.NavigateToVerificationProcessScreen
        // userId is read from viewModel when invoke runs, not when the factory is built.
        return ForgotPasswordNavEffect.OpenVerificationProcessScreen(
            emailObfuscated = intent.emailObfuscated,
            phoneObfuscated = intent.phoneObfuscated,
            email = intent.email,
            phone = intent.phone,
            country = intent.country,
            userId = viewModel.idOrUsername,
        )
    }
}
