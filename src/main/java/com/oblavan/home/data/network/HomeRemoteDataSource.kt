/*
 * Adapts HomeApiService calls into Resource results. Every method except updateProfileImage
 * switches to the injected I/O dispatcher with withContext, runs one service call inside
 * safeApiCallCapability and returns that Resource as is, so callers suspend rather than block.
 * updateProfileImage instead hands this instance to ProfileImageUploadAction on the same
 * dispatcher. No state is kept between calls, and any ordering, such as sending an SMS code before
 * confirming it, is left to callers.
 */
package com.oblavan.home.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.banner.BannerDataResponse
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResponse
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResponse
import com.oblavan.home.models.event.EventDataRequest
import com.oblavan.home.models.event.EventDataResponse
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResponse
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.models.notificationBanner.ReminderAlertResponse
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaResponse
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import com.oblavan.home.models.refreshdata.UnBeatableSetsResponse
import com.oblavan.home.popups.model.request.PopUpVisualisationRequest
import com.oblavan.home.popups.model.response.PopUpDataResponse
import com.oblavan.home.popups.model.response.PopUpVisualisationResponse
import com.oblavan.home.termsandconditions.model.request.AcceptTermsRequestDocument
import com.oblavan.home.termsandconditions.model.response.AcceptLegalTermsResponse
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import com.oblavan.home.view.profile.model.response.ConfermOtpRequest
import com.oblavan.home.view.profile.model.response.ConfermOtpResponse
import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse
import com.oblavan.home.view.profile.model.response.ResetPasswordRequest
import com.oblavan.home.view.profile.model.response.ResetPasswordResponse
import com.oblavan.home.view.profile.model.response.UpdateEmailRequest
import com.oblavan.home.view.profile.model.response.UpdateEmailResponse
import com.oblavan.home.view.profile.model.response.UpdatePhoneRequest
import com.oblavan.home.view.profile.model.response.UpdatePhoneResponse
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsRequest
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import secret.ProfileImageUploadAction
import javax.inject.Inject

/**
 * apiService is public while the dispatcher is private, so code given this instance, such as
 * ProfileImageUploadAction, can reach the service.
 */
class HomeRemoteDataSource @Inject constructor(
    val apiService: HomeApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {

    suspend fun getHomePopup(): Resource<PopUpDataResponse> =
        withContext(ioCoroutineDispatcher) {
            // The lambda holds the network call, and the Resource that safeApiCallCapability
            // builds from it is what the method returns.
            safeApiCallCapability {
                apiService.getHomePopup()
            }
        }


    /**
     * Uploads the picture at the file path imageUri under imageName, then sends the stored name as
     * the PATCH query parameter.
     */
    suspend fun updateProfileImage(imageName: String, imageUri: String):
            Resource<ProfileImageUpdateResponse> =
        withContext(ioCoroutineDispatcher) {
            // ProfileImageUploadAction takes the uri before the name, the reverse of this method's
            // parameters. Both are Strings, so swapping them would still compile.
            ProfileImageUploadAction(this@HomeRemoteDataSource, imageUri, imageName).invoke()
        }


    /**
     * The request is passed through unchanged to the PUT. The service parameter accepts null, but
     * this method only takes a non-null request.
     */
    suspend fun updateProfile(updateProdileDetailsRequest: UpdateProfileDetailsRequest):
            Resource<UpdateProfileDetailsResponse> =
        withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.updateProfileDetail(updateProdileDetailsRequest)
            }
        }


    /**
     * updatePhone only calls the send-SMS endpoint, so its Resource reflects the sending of the
     * code. confermOtp submits the code afterwards, and nothing here enforces that order.
     */
    suspend fun updatePhone(updatePhoneRequest: UpdatePhoneRequest):
            Resource<UpdatePhoneResponse> =
        withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.sendSmsCode(updatePhoneRequest)
            }
        }

    suspend fun confermOtp(confermOtpRequest: ConfermOtpRequest):
            Resource<ConfermOtpResponse> =
        withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.confermOtpCode(confermOtpRequest)
            }
        }

    /**
     * Goes to the EnviarCorreo endpoint with the request as the body.
     */
    suspend fun updateEmail(updateEmailRequest: UpdateEmailRequest):
            Resource<UpdateEmailResponse> =
        withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.updateEmail(updateEmailRequest)
            }
        }


    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest):
            Resource<ResetPasswordResponse> =
        withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.resetPassword(resetPasswordRequest)
            }
        }

    /**
     * popupCode becomes the path segment and the request becomes the body. Both are required,
     * unlike the nullable bodies of the profile calls in the service.
     */
    suspend fun setPopUpVisualisation(
        popupCode: String,
        popUpVisualisationRequest: PopUpVisualisationRequest
    ): Resource<PopUpVisualisationResponse> =
        withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.setPopUpVisualisation(popupCode, popUpVisualisationRequest)
            }
        }


    /**
     * Uses a block body with return, but it behaves the same as the expression-bodied methods:
     * switch dispatcher, wrap, return.
     */
    suspend fun getUserRefreshData(appVersion: String):
            Resource<RefreshDataResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability { apiService.getUserData(appVersion) }
        }
    }

    /**
     * codigoProgram is sent under the codigoPrograma query key.
     */
    suspend fun getUnBeatableSetsData(campaign: String, codigoProgram: String):
            Resource<UnBeatableSetsResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability { apiService.getUnBeatableSetsData(campaign, codigoProgram) }
        }
    }

    suspend fun getInformativePopUpData():
            Resource<InformativePopUpResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability { apiService.getInformativePopUpData() }
        }
    }

    suspend fun getPendingLegalTerms():  Resource<LegalTermsResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability { apiService.getPendingLegalTerms() }
        }
    }
    /**
     * The list is forwarded as is, so an empty list is still sent as a request.
     */
    suspend fun acceptLegalTerms(acceptLegalTermsRequest: List<AcceptTermsRequestDocument>):  Resource<AcceptLegalTermsResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability { apiService.acceptLegalTerms(acceptLegalTermsRequest) }
        }

    }

    /**
     * Only the campaign field of the request reaches the server, as the campaniaId query value,
     * and any other fields of ReminderAlertRequest are not sent.
     */
    suspend fun getReminderAlert(reminderAlertRequest: ReminderAlertRequest): Resource<ReminderAlertResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.getReminderAlert(reminderAlertRequest.campaign)
            }
        }
    }

    /**
     * Uses the same request type and field as getReminderAlert, so fetching and closing an alert
     * for a campaign are keyed by the same value.
     */
    suspend fun closeReminderAlert(reminderAlertRequest: ReminderAlertRequest): Resource<CloseReminderAlertResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.closeReminderAlert(reminderAlertRequest.campaign)
            }
        }
    }

    suspend fun acknowledgeForTelesalesProducts(kitSociaEmpresariaRequest: KitSociaEmpresariaRequest):
            Resource<KitSociaEmpresariaResponse> {

        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.acknowledgeForTelesalesProducts(kitSociaEmpresariaRequest)
            }
        }

    }

    /**
     * Parameters arrive as (request, flag) and are passed to the service as (flag, request),
     * matching its order.
     */
    suspend fun getBannerData(bannerDataRequest: BannerDataRequest, bGetOdd: Boolean):
            Resource<BannerDataResponse> = withContext(ioCoroutineDispatcher) {
        safeApiCallCapability {
            apiService.getBannerData(bGetOdd, bannerDataRequest)
        }
    }

    suspend fun getEventData(eventDataRequest: EventDataRequest):
            Resource<EventDataResponse> = withContext(ioCoroutineDispatcher) {
        safeApiCallCapability {
            apiService.getEventData(eventDataRequest)
        }
    }

    /**
     * The five Strings are forwarded by position. Because they share a type, reordering the
     * arguments here would compile but send values under the wrong query keys.
     */
    suspend fun getEarningsIncentivesData(
        campaignId: String,
        campaign: String,
        regionCode: String,
        zoneCode: String,
        minimalAmount: String
    ): Resource<FinanceDataResponse> = withContext(ioCoroutineDispatcher) {
        safeApiCallCapability {
            apiService.getEarningsIncentivesData(
                campaignId,
                campaign,
                regionCode,
                zoneCode,
                minimalAmount
            )
        }
    }


    /**
     * Uses the same dispatcher switch and wrapper as the others, and documentNumber ends up in the
     * GET query string.
     */
    suspend fun getDigitalCatalogData(
        campaign: String,
        userType: String,
        documentNumber: String
    ):
            Resource<DigitalCatalogDataResponse> {
        return withContext(ioCoroutineDispatcher) {
            safeApiCallCapability {
                apiService.getDigitalCatalogData(campaign, userType, documentNumber)
            }
        }
    }


}
