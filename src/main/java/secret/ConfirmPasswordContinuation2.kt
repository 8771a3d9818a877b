/*
 * Calls confirmPassword on the given use case with a null LegacyConfirmPasswordRequest and returns
 * its result.
 */
package secret

import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl

internal suspend fun confirmPasswordCall(owner: ForgotPasswordUseCaseImpl) = owner.confirmPassword(null as LegacyConfirmPasswordRequest?)
