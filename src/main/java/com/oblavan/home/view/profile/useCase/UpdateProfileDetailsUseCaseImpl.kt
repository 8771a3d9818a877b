/*
 * Validates profile form data, sends it to the repository and reports the outcome through
 * snackbars and caller callbacks. updateProfileDetailsResponse first picks an email and a mobile
 * number, falling back to the pending values. If a required value is missing, it shows an error
 * snackbar, calls onError and never reaches the repository. Otherwise it collects the repository
 * flow and maps SUCCESS and ERROR emissions to snackbars and callbacks. updateProfileImage shares
 * the same error handling but leaves success feedback to the caller.
 */
package com.oblavan.home.view.profile.useCase

import android.content.Context
import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.model.response.Options
import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsRequest
import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepo
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpdateProfileDetailsUseCaseImpl @Inject constructor(
    private val updateProfileDetailsRepo: UpdateProfileDetailsRepo,
    @ApplicationContext val context: Context
) :
    UpdateProfileDetailsUseCase {
    /**
     * An empty message is replaced by the generic error string, resolved through the injected
     * application context, so a failed response without text still shows a readable snackbar.
     */
    fun showErrorSnackBar(message: String) {
        SnackBarManager.publishSnackBar(
            true,
            snackBarData = SnackBarData(
                type = SnackBarType.ERROR_SNACK_BAR,
                message.ifEmpty { context.getString(R.string.genericErrorMessage) }
            )
        )
    }

    // Shows a confirmation for the updated profile section; "switch" updates show none.
    private fun invokeSuccessSnackBar(type: String) {
        // The type is matched against section titles; any other value, except "switch", falls into
        // the name message, so type "Foto" shows "¡Listo! Foto actualizada" and an unknown title
        // shows "¡Listo! Nombre actualizado".
        if (type != "switch") {
            SnackBarManager.publishSnackBar(
                true,
                snackBarData = SnackBarData(
                    type = SnackBarType.SUCCESS_SNACK_BAR,
                    when (type) {
                        "Celular adicional" -> "¡Listo! Celular adicional agregado"
                        "¿Cómo te llamamos?" -> "¡Listo! Nombre actualizado"
                        "Foto" -> "¡Listo! Foto actualizada"
                        "Número fijo" -> "¡Listo! Número fijo agregado"
                        else -> "¡Listo! Nombre actualizado"
                    }
                )
            )
        }
    }

    override suspend fun updateProfileDetailsResponse(
        onSuccess: () -> Unit,
        onError: () -> Unit,
        profileArgumentDataModel: ProfileArgumentDataModel?,
        type: String
    ) {
        // Sends a single option whose flag is the same WhatsApp notification value that is also
        // passed to the request below.
        val options = listOf(
            Options(
                3,
                profileArgumentDataModel?.notificacionesWhatsapp.getValueOrFalse(),
                "chkWhatsAppNotification"
            )
        )
        // Only an exact empty string triggers the fallback, so a null email, including one from a
        // null model, is kept as is and handed to getValueOrEmpty.
        val responseEmailId = profileArgumentDataModel?.email.let {
            if (it != "") {
                it
            } else {
                if (profileArgumentDataModel?.pendingEmail != "") {
                    profileArgumentDataModel?.pendingEmail
                } else {
                    // The return inside the inlined let exits the whole method, so no request is
                    // sent and onSuccess never runs.
                    showErrorSnackBar("Debe ingresar un email")
                    onError()
                    return
                }
            }
        }
        // This follows the same rule as email: an empty celular falls back to pendingCelular, and
        // if both are empty and there is no landline, the method stops before the request.
        val responseCelular = profileArgumentDataModel?.celular.let {
            if (it != "") {
                it
            } else {
                // A non-empty landline lets the request go ahead even when pendingCelular is
                // empty; for example, celular "" and pendingCelular "" with any landline send an
                // empty mobile value.
                if (profileArgumentDataModel?.pendingCelular != "" ||
                    !profileArgumentDataModel?.telefono.isNullOrEmpty()
                ) {
                    profileArgumentDataModel?.pendingCelular
                } else {
                    showErrorSnackBar("Debe ingresar un celular o un telefono")
                    onError()
                    return
                }
            }
        }
        // The arguments are positional, so their order must match the UpdateProfileDetailsRequest
        // constructor. collect suspends until the flow completes and handles every emission, so a
        // callback runs once for each SUCCESS or ERROR resource, and other statuses are ignored.
        updateProfileDetailsRepo.updateProfileDetails(
            UpdateProfileDetailsRequest(
                options,
                profileArgumentDataModel?.whatsAppNotificationAccepted.getValueOrFalse(),
                getValueOrEmpty(responseEmailId),
                true,
                getValueOrEmpty(responseCelular),
                profileArgumentDataModel?.notificacionesWhatsapp.getValueOrFalse(),
                getValueOrEmpty(profileArgumentDataModel?.otroTelefono),
                getValueOrEmpty(profileArgumentDataModel?.telefono),
                getValueOrEmpty(profileArgumentDataModel?.nickname)
            )
        ).collect { resource ->
            when (resource.status) {
                // The confirmation snackbar is published before onSuccess, so the caller's
                // follow-up runs after the feedback has been queued.
                Resource.Status.SUCCESS -> {
                    invokeSuccessSnackBar(type)
                    onSuccess()
                }
                Resource.Status.ERROR -> {
                    showErrorSnackBar(resource.message.orEmpty())
                    onError()
                }
                else -> {}
            }
        }
    }

    override suspend fun updateProfileImage(
        onSuccess: (response: ProfileImageUpdateResponse) -> Unit,
        onError: () -> Unit,
        imageName: String,
        imageUri: String
    ) {
        updateProfileDetailsRepo.updateProfileImage(
            imageName,
            imageUri
        ).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS emission whose data is null calls neither onSuccess nor onError,
                    // so the caller gets no callback for it.
                    resource.data?.let { onSuccess(it) }
                }
                Resource.Status.ERROR -> {
                    showErrorSnackBar(resource.message.orEmpty())
                    onError()
                }
                else -> {}
            }
        }
    }
}
