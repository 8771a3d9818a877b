/*
 * Collects profile refresh responses and turns each status into side effects on the view model,
 * the shared RefreshDataLoadingChannel and the global snack bar. A success maps the refreshed
 * consultant data onto the shared top-level defaultModel and emits it. Loading raises both loading
 * indicators. Any other status clears them and shows an error.
 */
package secret

import com.oblavan.capabilities.network.rest.RefreshDataLoadingChannel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.refreshdata.RefreshDataResponse
import com.oblavan.home.util.updateConsultoraUtils
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.defaultModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import kotlinx.coroutines.flow.FlowCollector

internal class MyProfileResourceCollector(
    private val viewModel: MyProfileViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(response: Resource<*>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                // Clears the shared loading flag before the mapping below runs, so channel
                // listeners are released even if building the model throws.
                RefreshDataLoadingChannel.publish(false)
                // Expects the success payload to be a RefreshDataResponse or null. Its inner data,
                // which is null when either layer is missing, is handed to updateConsultoraUtils.
                val data =
                    viewModel.consultoraUtils
                        .updateConsultoraUtils((response.data as RefreshDataResponse?)?.data)
                // A null result falls back to the view model's current consultant data, so the
                // profile is rebuilt from the last known values.
                val consultoraUtils = data ?: viewModel.consultoraUtils
                // copy keeps every other field of the shared defaultModel and replaces only
                // profileArgumentData. isMexico compares the raw country code, so a null or
                // lowercase "mx" code gives false.
                defaultModel =
                    defaultModel.copy(
                        profileArgumentData =
                            ProfileArgumentDataModel(
                                consultantName = consultoraUtils.consultantName.getValueOrEmpty(),
                                nickName = consultoraUtils.nickName.getValueOrEmpty(),
                                email = consultoraUtils.email.getValueOrEmpty(),
                                changeEmail = consultoraUtils.pendingEmail.getValueOrEmpty(),
                                zoneCode = consultoraUtils.zoneCode.getValueOrEmpty(),
                                userCode = consultoraUtils.userCode.getValueOrEmpty(),
                                zoneManager = consultoraUtils.zoneManager.getValueOrEmpty(),
                                countryIso =
                                    consultoraUtils.countryIso
                                        .getValueOrEmpty(),
                                zoneManagerPhone = consultoraUtils.zoneManagerPhone ?: "",
                                whatsAppNotificationAccepted =
                                    consultoraUtils.whatsAppNotificationAccepted.getValueOrFalse(),
                                privacyPolicyAccepted = consultoraUtils.privacyPolicyAccepted.getValueOrFalse(),
                                firstName =
                                    consultoraUtils.firstName.getValueOrEmpty(),
                                campaign = consultoraUtils.campaign.getValueOrEmpty(),
                                phoneNumber =
                                    consultoraUtils.phone.getValueOrEmpty(),
                                changePhoneNumber = consultoraUtils.pendingCelular.getValueOrEmpty(),
                                otherTelephone =
                                    consultoraUtils.telephone.getValueOrEmpty(),
                                userContactNumber = consultoraUtils.otherTelephone.getValueOrEmpty(),
                                changeEmailPending = consultoraUtils.changeEmailPending.getValueOrFalse(),
                                changeCelularPending = consultoraUtils.changeCelularPending.getValueOrFalse(),
                                profileImage = consultoraUtils.profileImageURL.getValueOrEmpty(),
                                isMexico = consultoraUtils.countryIso == "MX",
                                isPromotionalNotificationAccepted =
                                    consultoraUtils.notificacionesWhatsapp.getValueOrFalse(),
                            ),
                    )
                // The model is emitted before the loader is hidden, so content is in place when
                // the spinner disappears.
                viewModel.emitProfileContent(defaultModel)
                viewModel.displayLoader(false)
            }
            // The loader is only hidden in the other two branches, never here.
            Resource.Status.LOADING -> {
                RefreshDataLoadingChannel.publish(true)
                viewModel.emitLoading()
            }
            else -> {
                // Every status besides SUCCESS and LOADING, including error, ends up here.
                RefreshDataLoadingChannel.publish(false)
                viewModel.displayLoader(false)
                // Falls back to a fixed Spanish message when the response has no error or no
                // message.
                SnackBarManager.publishSnackBar(
                    true,
                    SnackBarData(
                        SnackBarType.ERROR_SNACK_BAR,
                        response.error?.message ?: "Error al cargar los datos del perfil",
                        "",
                    ),
                )
            }
        }
    }
}
