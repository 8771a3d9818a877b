/*
 * A provider that takes no arguments and returns the same CloseForgotPasswordScreen navigation
 * effect on every call.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordNavEffect

internal object CloseForgotPasswordEffectProvider : Function0<ForgotPasswordNavEffect> {
  override fun invoke(): ForgotPasswordNavEffect {
    return ForgotPasswordNavEffect.CloseForgotPasswordScreen
  }
}
