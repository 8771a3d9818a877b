/*
 * Exposes the onboarding network calls as suspend functions, each handing a lambda around one
 * OnboardingApi call to NetworkExecutor.fetch and returning that call's result. The class keeps
 * only its two injected collaborators and no state of its own, so nothing here forces an order
 * between calls. Any sequencing of onboarding steps has to come from the callers.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.OnboardingApi
import biz.eltara.consultoras.yiro.network.request.BiometricCaptureRequest
import biz.eltara.consultoras.yiro.network.request.BiometricValidateRequest
import biz.eltara.consultoras.yiro.network.request.BlackListRequest
import biz.eltara.consultoras.yiro.network.request.ChangePasswordRequest
import biz.eltara.consultoras.yiro.network.request.DocumentValidationRequest
import biz.eltara.consultoras.yiro.network.request.OccupationRequest
import biz.eltara.consultoras.yiro.network.request.PasswordRequest
import biz.eltara.consultoras.yiro.network.request.PoliticExposedRequest
import biz.eltara.consultoras.yiro.network.request.TermsRequest
import biz.eltara.consultoras.yiro.network.request.UserValidateRequest
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.network.response.BiometricCaptureResponse
import biz.eltara.consultoras.yiro.network.response.BiometricValidateResponse
import biz.eltara.consultoras.yiro.network.response.OnboardingResponse
import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse
import javax.inject.Inject

/**
 * Every method follows the same pattern, so a new endpoint is added by wrapping its api call in
 * networkExecutor.fetch and declaring the response type expected from it.
 */
class OnboardingDataSource @Inject constructor(private val api: OnboardingApi, private val networkExecutor: NetworkExecutor) {
    /**
     * The two codes are packed into a UserValidateRequest in this order, consultantCode first and
     * then countryCode, so swapping the arguments would silently send them in the wrong fields.
     */
    suspend fun fetchValidateUser(consultantCode: String, countryCode: String): ValidateUserResponse{
        return networkExecutor.fetch {
            api.fetchUserValidation(UserValidateRequest(consultantCode, countryCode))
        }
    }

    suspend fun saveConsultantData(consultantRequest: TermsRequest): OnboardingResponse {
        return networkExecutor.fetch {
            api.saveConsultant(consultantRequest)
        }
    }

    suspend fun savePEP(pepRequest: PoliticExposedRequest): OnboardingResponse {
        return networkExecutor.fetch {
            api.savePEP(pepRequest)
        }
    }

    suspend fun saveOccupation(occupationRequest: OccupationRequest): OnboardingResponse {
        return networkExecutor.fetch {
            api.saveOccupation(occupationRequest)
        }
    }

    /**
     * The header string is passed through to the api first and unchanged; this method neither
     * builds nor checks it.
     */
    suspend fun fetchValidateBlackList(header: String, request: BlackListRequest): BaseResponse{
        return networkExecutor.fetch {
            api.validateRestrictedList(header, request)
        }
    }

    suspend fun savePassword(request: PasswordRequest): ValidateUserResponse{
        return networkExecutor.fetch {
            api.savePassword(request)
        }
    }

    /**
     * userId travels as a separate argument to the api call, next to the request body, instead of
     * inside ChangePasswordRequest.
     */
    suspend fun changePassword(userId: String, request: ChangePasswordRequest): BaseResponse{
        return networkExecutor.fetch {
            api.changePassword(userId, request)
        }
    }

    suspend fun fetchValidateDocument(header: String, request: DocumentValidationRequest): BaseResponse{
        return networkExecutor.fetch {
            api.validateDocument(header, request)
        }
    }

    /**
     * Callers supply only the header; the request body is always built here with the fixed literal
     * "SDK".
     */
    suspend fun fetchBiometricCapture(header: String): BiometricCaptureResponse{
        return networkExecutor.fetch {
            api.biometricCapture(header, BiometricCaptureRequest("SDK"))
        }
    }

    /**
     * Unlike fetchBiometricCapture, the caller builds the whole BiometricValidateRequest body, and
     * this method forwards it with the header.
     */
    suspend fun validateBiometrics(header: String, request: BiometricValidateRequest): BiometricValidateResponse{
        return networkExecutor.fetch {
            api.biometricValidate(header, request)
        }
    }

}
