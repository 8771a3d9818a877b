/*
 * Builds the localized content models for each forgot-password screen and turns the remote
 * repository's Resource flows into screen-level result models. The screen-content getters look up
 * each label in StringRepository by key, mark the model DataStatus.Success and leave the per-user
 * fields (country, userId, phone, email values) empty for the caller to fill in later. Each
 * suspend network method takes the Flow returned by ForgotPasswordRemoteDataRepository and
 * transforms every emission. On SUCCESS it casts the data to the operation's response type and
 * wraps it with DataStatus.Success. On ERROR it builds an operation-specific error model from
 * result.error. Any other status emits nothing. The class keeps no mutable state, so calls can run
 * in any order.
 */
package com.oblavan.onboarding.forgotpassword.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordResponse
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordResult
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.EmailScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.ErrorResponseModel
import com.oblavan.onboarding.forgotpassword.models.ErrorResponseModelForConfirmPassword
import com.oblavan.onboarding.forgotpassword.models.ErrorResponseModelForOtpVerification
import com.oblavan.onboarding.forgotpassword.models.ErrorResponseModelForSendCodeViaEmail
import com.oblavan.onboarding.forgotpassword.models.ErrorResponseModelForSendCodeViaSms
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsResponse
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsResult
import com.oblavan.onboarding.forgotpassword.models.ForgotPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordResponse
import com.oblavan.onboarding.forgotpassword.models.OtpScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationResponse
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationResult
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailResponse
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailResult
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsResponse
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsResult
import com.oblavan.onboarding.forgotpassword.models.VerificationScreenDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

/**
 * Use case behind the forgot-password screens, built by injection with a string lookup and the
 * remote repository as its only members. None of its methods cache anything: every getter call
 * repeats its string lookups, and every network call starts a new repository flow.
 */
class ForgotPasswordUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val forgotPasswordRemoteDataRepository: ForgotPasswordRemoteDataRepository
) : ForgotPasswordUseCase {
    /**
     * Get forgot password user identification screen content.
     * @return ForgotPasswordScreenDataModel
     */
    override fun getForgotPasswordUserIdentificationScreenContent(): ForgotPasswordScreenDataModel {
        // Content for the screen where the user gives a country and username. country is returned
        // empty and the remaining fields are all looked up by key. userDoesNotExistMessage and
        // userErrorMessage come from different keys, so the caller can show an unknown user apart
        // from invalid input.
        return ForgotPasswordScreenDataModel(
            status = DataStatus.Success,
            screenHeaderLabel = stringRepository.getStringResource("restorePasswordTitle"),
            screenTitleLabel = stringRepository.getStringResource("restorePasswordSubtitle"),
            countryPlaceholderText = stringRepository.getStringResource("loginCountrySelectionPlaceholderText"),
            countryErrorMessage = stringRepository.getStringResource(
                "loginCountryValidationError"
            ),
            userSectionLabel = stringRepository.getStringResource("restorePasswordUsername"),
            userPlaceholderText = stringRepository.getStringResource(
                "restorePasswordUsernamePlaceholder"
            ),
            userErrorMessage = stringRepository.getStringResource("wrongUser"),
            continueButtonLabel = stringRepository.getStringResource("continueButtonText"),
            userDoesNotExistMessage = stringRepository.getStringResource("usernameNotExist"),
            country = ""
        )
    }

    /**
     * Get choose verification screen content.
     * @return VerificationScreenDataModel
     */
    override fun getChooseVerificationScreenContent(): VerificationScreenDataModel {
        // Content for choosing SMS or email delivery. smsValue, emailValue, country and userId
        // come back empty; the caller must fill them from the fetched user details before display.
        // Every call-card field is empty and callCardContentList is a fresh empty ArrayList, so
        // nothing in that card is localized here.
        return VerificationScreenDataModel(
            status = DataStatus.Success,
            screenHeaderLabel = stringRepository.getStringResource("restorePasswordTitle"),
            screenTitleLabel =
            stringRepository.getStringResource("restorePasswordOtpOptionSubtitle"),
            smsLabel = stringRepository.getStringResource("sms"),
            smsValue = "",
            emailLabel = stringRepository.getStringResource("email"),
            emailValue = "",
            callCardLabel = "",
            callCardContentList = ArrayList(),
            callCardFooterLabel = "",
            callCardFooterKeyLabel = "",
            country = "",
            userId = ""
        )
    }

    /**
     * Get confirm password screen content.
     * @return ConfirmPasswordScreenDataModel
     */
    override fun getConfirmPasswordScreenContent(): ConfirmPasswordScreenDataModel {
        // Content for entering and confirming the new password. It has no data from the server
        // yet, so country and userId are left empty. The empty-field and mismatch messages are
        // separate keys, so the screen can report each validation case on its own. The success
        // text is included here so the same model can drive the post-change message.
        return ConfirmPasswordScreenDataModel(
            status = DataStatus.Success,
            screenHeaderLabel =
            stringRepository.getStringResource("restorePasswordTitle"),
            screenTitleLabel =
            stringRepository.getStringResource("newPasswordTitle"),
            newPasswordPlaceHolderText =
            stringRepository.getStringResource("newPasswordPlaceholder"),
            confirmPasswordPlaceHolderText =
            stringRepository.getStringResource("confirmPasswordPlaceholder"),
            emptyFieldMessage =
            stringRepository.getStringResource("pleaseEnterPassword"),
            passwordDoesNotMatchText =
            stringRepository.getStringResource("passwordDoNotMatch"),
            buttonLabel =
            stringRepository.getStringResource("changePasswordButton"),
            country = "",
            userId = "",
            successEnterTheApplicationText = stringRepository.getStringResource("enterYourApplicationMessage")
        )
    }

    /**
     * Get otp verification screen content.
     * @return OtpScreenDataModel
     */
    override fun getOtpVerificationScreenContent(): OtpScreenDataModel {
        // Content for the OTP entry screen. phone is empty and has to be set to the number the
        // code went to. otpSendSuccessMessage uses the same "forwardedTheMessageToYou" key as
        // messageForwardedText on the email screen, so both resend confirmations read the same.
        return OtpScreenDataModel(
            status = DataStatus.Success,
            screenHeaderLabel = stringRepository.getStringResource("otpValidationTitle"),
            screenTitleLabel = stringRepository.getStringResource(
                "otpSentMessage"
            ),
            phone = "",
            timerLabel = stringRepository.getStringResource(
                "otpNotReceivedMessage"
            ),
            linkLabel = stringRepository.getStringResource("forwardMessage"),
            userId = "",
            country = "",
            otpSendSuccessMessage = stringRepository.getStringResource(
                "forwardedTheMessageToYou"
            )
        )
    }

    /**
     * Get email screen content.
     * @return EmailScreenDataModel
     */
    override fun getEmailScreenContent(): EmailScreenDataModel {
        // Content for the "check your email" screen. emailValue, country and userId are blank
        // until the caller copies in the address the instructions went to. linkLabel uses an
        // email-specific forward key rather than the OTP screen's "forwardMessage".
        return EmailScreenDataModel(
            status = DataStatus.Success,
            screenHeaderLabel = stringRepository.getStringResource("checkYourEmail"),
            screenTitleLabel = stringRepository.getStringResource("sentYouTheInstructionsTo"),
            emailValue = "",
            linkLabel = stringRepository.getStringResource("forwardMessageToEmail"),
            country = "",
            userId = "",
            messageForwardedText = stringRepository.getStringResource("forwardedTheMessageToYou")
        )
    }

    /**
     * Use case implementation of legacy confirm password request.
     * @param confirmPasswordRequest request to implement remote data repo
     * confirmPassword(LegacyConfirmPasswordRequest) method.
     * @return Flow<ConfirmPasswordResult>
     */
    override suspend fun confirmPassword(
        confirmPasswordRequest: LegacyConfirmPasswordRequest
    ): Flow<ConfirmPasswordResult> {
        // The legacy overload is chosen by the static type of the request. Its response is rebuilt
        // as a ConfirmPasswordResponse, so callers of either overload get the same
        // ConfirmPasswordResult shape.
        return forgotPasswordRemoteDataRepository.confirmPassword(confirmPasswordRequest).transform { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // The non-safe cast means every SUCCESS emission on this path must carry a
                    // LegacyConfirmPasswordResponse in data.
                    val confirmPasswordResponse = result.data as LegacyConfirmPasswordResponse

                    // Copies code and message unchanged and turns a null data field into "", so
                    // the success model never holds null data. For example, {code, message, data =
                    // null} becomes data = "".
                    val response = ConfirmPasswordResponse(
                        code = confirmPasswordResponse.code,
                        message = confirmPasswordResponse.message,
                        data = confirmPasswordResponse.data ?: ""
                    )

                    // One result per SUCCESS emission: if the repository emits SUCCESS twice,
                    // collectors receive two results.
                    emit(
                        ConfirmPasswordResult(
                            status = DataStatus.Success,
                            successResponseModel = response
                        )
                    )
                }
                // Both error fields are read through safe calls because result.error may be null.
                // They are normalized with getValueOrZero and getValueOrEmpty before they reach
                // the error model.
                Resource.Status.ERROR -> {
                    emit(
                        ConfirmPasswordResult(
                            status = DataStatus.Error,
                            errorResponseModel =
                            ErrorResponseModelForConfirmPassword(
                                errorCode = CommonExtensions.getValueOrZero(result.error?.errorCode),
                                message = CommonExtensions.getValueOrEmpty(result.error?.message)
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Use case implementation of confirm password request.
     * @param confirmPasswordRequest request to implement remote data repo
     * confirmPassword(ConfirmPasswordRequest) method.
     * @return Flow<ConfirmPasswordResult>
     */
    override suspend fun confirmPassword(
        confirmPasswordRequest: ConfirmPasswordRequest
    ): Flow<ConfirmPasswordResult> {
        // The newer overload expects the repository to already return a ConfirmPasswordResponse,
        // so no field copying is needed. The null and type checks below replace the legacy path's
        // hard cast.
        return forgotPasswordRemoteDataRepository.confirmPassword(confirmPasswordRequest).transform { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // data is read as-is: here a null body on SUCCESS is a valid case, not a cast
                    // failure.
                    val confirmPasswordResponse = result.data

                    // Data of another type falls back to an empty response, missing data to an empty mobile number
                    val response =
                        if (confirmPasswordResponse != null) {
                            confirmPasswordResponse as? ConfirmPasswordResponse ?: ConfirmPasswordResponse()
                        } else {
                            ConfirmPasswordResponse(
                                data = ""
                            )
                        }

                    // Whichever fallback was picked, the status is still Success. A caller cannot
                    // tell a real response from a substituted one by status alone.
                    emit(
                        ConfirmPasswordResult(
                            status = DataStatus.Success,
                            successResponseModel = response
                        )
                    )
                }
                // Same error mapping as the legacy overload, so both confirm-password paths report
                // failures through ErrorResponseModelForConfirmPassword.
                Resource.Status.ERROR -> {
                    emit(
                        ConfirmPasswordResult(
                            status = DataStatus.Error,
                            errorResponseModel =
                            ErrorResponseModelForConfirmPassword(
                                errorCode = CommonExtensions.getValueOrZero(result.error?.errorCode),
                                message = CommonExtensions.getValueOrEmpty(result.error?.message)
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Use case implementation of fetch user details request.
     * @param fetchUserDetailsRequest request to implement remote data repo
     * fetchUserDetails(FetchUserDetailsRequest) method.
     * @return Flow<FetchUserDetailsResult>
     */
    override suspend fun fetchUserDetails(
        fetchUserDetailsRequest: FetchUserDetailsRequest
    ): Flow<FetchUserDetailsResult> {
        // Looks up the user named in the request. The SUCCESS payload is passed on whole, not
        // rebuilt, so its fields reach the caller exactly as the repository produced them.
        return forgotPasswordRemoteDataRepository.fetchUserDetails(fetchUserDetailsRequest).transform { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // The hard cast requires SUCCESS data to be a FetchUserDetailsResponse on this
                    // path.
                    emit(
                        FetchUserDetailsResult(
                            status = DataStatus.Success,
                            successResponseModel = result.data as FetchUserDetailsResponse
                        )
                    )
                }
                // The error maps to the generic ErrorResponseModel rather than an
                // operation-specific type, unlike the other network methods here.
                Resource.Status.ERROR -> {
                    emit(
                        FetchUserDetailsResult(
                            status = DataStatus.Error,
                            errorResponseModel =
                            ErrorResponseModel(
                                errorCode = CommonExtensions.getValueOrZero(result.error?.errorCode),
                                message = CommonExtensions.getValueOrEmpty(result.error?.message)
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Use case implementation of send code via email request.
     * @param sendCodeViaEmailRequest request to implement remote data repo
     * sendCodeViaEmail(SendCodeViaEmailRequest) method.
     * @return Flow<SendCodeViaEmailResult>
     */
    override suspend fun sendCodeViaEmail(
        sendCodeViaEmailRequest: SendCodeViaEmailRequest
    ): Flow<SendCodeViaEmailResult> {
        // Requests that a code be sent by email. The flow only emits for SUCCESS and ERROR. A
        // status that matches neither branch is dropped, so the collector sees nothing for it.
        return forgotPasswordRemoteDataRepository.sendCodeViaEmail(sendCodeViaEmailRequest).transform { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // The response object is handed through unchanged after the cast, which
                    // requires data to be a SendCodeViaEmailResponse.
                    emit(
                        SendCodeViaEmailResult(
                            status = DataStatus.Success,
                            successResponseModel = result.data as SendCodeViaEmailResponse
                        )
                    )
                }
                // The error code and message are normalized so the email error model never
                // receives null from a missing result.error.
                Resource.Status.ERROR -> {
                    emit(
                        SendCodeViaEmailResult(
                            status = DataStatus.Error,
                            errorResponseModel =
                            ErrorResponseModelForSendCodeViaEmail(
                                errorCode = CommonExtensions.getValueOrZero(result.error?.errorCode),
                                message = CommonExtensions.getValueOrEmpty(result.error?.message)
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Use case implementation of send code via sms request.
     * @param sendCodeViaSmsRequest request to implement remote data repo
     * sendCodeViaSms(SendCodeViaSmsRequest) method.
     * @return Flow<SendCodeViaSmsResult>
     */
    override suspend fun sendCodeViaSms(
        sendCodeViaSmsRequest: SendCodeViaSmsRequest
    ): Flow<SendCodeViaSmsResult> {
        // Requests that a code be sent by SMS, with the same transform structure as the email path
        // but with SMS-specific result and error types. That keeps the two delivery channels
        // distinguishable for the collector.
        return forgotPasswordRemoteDataRepository.sendCodeViaSms(sendCodeViaSmsRequest).transform { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // SUCCESS data must be a SendCodeViaSmsResponse for the cast to succeed.
                    emit(
                        SendCodeViaSmsResult(
                            status = DataStatus.Success,
                            successResponseModel = result.data as SendCodeViaSmsResponse
                        )
                    )
                }
                // A null result.error still produces an error result, with its fields filled by
                // getValueOrZero and getValueOrEmpty.
                Resource.Status.ERROR -> {
                    emit(
                        SendCodeViaSmsResult(
                            status = DataStatus.Error,
                            errorResponseModel =
                            ErrorResponseModelForSendCodeViaSms(
                                errorCode = CommonExtensions.getValueOrZero(result.error?.errorCode),
                                message = CommonExtensions.getValueOrEmpty(result.error?.message)
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Use case implementation of otp verification request.
     * @param otpVerificationRequest request to implement remote data repo
     * verifyOtpCode(OtpVerificationRequest) method.
     * @return Flow<OtpVerificationResult>
     */
    override suspend fun verifyOtpCode(
        otpVerificationRequest: OtpVerificationRequest
    ): Flow<OtpVerificationResult> {
        // Verifies the code the user entered. As in the other flows, a status other than SUCCESS
        // or ERROR emits nothing, so a collector may see no value for such emissions.
        return forgotPasswordRemoteDataRepository.verifyOtpCode(otpVerificationRequest).transform { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // The cast requires SUCCESS data to be an OtpVerificationResponse; the
                    // response is emitted unchanged inside the Success result.
                    emit(
                        OtpVerificationResult(
                            status = DataStatus.Success,
                            successResponseModel = result.data as OtpVerificationResponse
                        )
                    )
                }
                // Verification failures map to ErrorResponseModelForOtpVerification. This keeps
                // them separate from send-code errors even when the server's codes overlap.
                Resource.Status.ERROR -> {
                    emit(
                        OtpVerificationResult(
                            status = DataStatus.Error,
                            errorResponseModel =
                            ErrorResponseModelForOtpVerification(
                                errorCode = CommonExtensions.getValueOrZero(result.error?.errorCode),
                                message = CommonExtensions.getValueOrEmpty(result.error?.message)
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
