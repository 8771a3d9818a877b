/*
 * Builds a troubleshooting email request from remote config and the user's intent and sends it
 * through the view model's use case. The config path goes from the drawer section
 * "section_support" to the submenu item "troubleshoot" and then to its metadata. The resulting
 * flow of results is collected by TroubleshootEmailResultCollector.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.NavigationMetaData
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.home.models.email.Destinatary
import com.oblavan.home.models.email.Message
import com.oblavan.home.models.email.TroubleshootingEmailDataRequest
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel

class SendTroubleshootingEmail(
    private val viewModel: TroubleshootViewModel,
    private val intent: TroubleshootIntent
) {
    suspend operator fun invoke(){
        // The current remote config state must be a RemoteConfigData; any other value, including
        // null, makes this cast throw.
        val config = (viewModel.remoteConfig.remoteConfigState.value as RemoteConfigData)
        // If any link in this chain is missing, emailConfig is null. The request is still sent,
        // with a null key, sender and receiver.
        val emailConfig: NavigationMetaData? = config.navigationData?.navigationDrawer
            ?.find { navigationDrawer -> navigationDrawer?.id == "section_support"}
            ?.subMenuList
            ?.find { navigationDrawerSubMenuItem -> navigationDrawerSubMenuItem?.id == "troubleshoot" }
            ?.metadata

        // intent must be SendTroubleshootDetails; after the cast in the subject argument,
        // intent.content is read without a second cast.
        viewModel.troubleshootingEmailUseCase.sendTroubleShootingEmail(
            TroubleshootingEmailDataRequest(
                key = emailConfig?.apiKey,
                message = Message(
                    fromEmail = emailConfig?.senderEmailId,
                    subject = (intent as TroubleshootIntent.SendTroubleshootDetails).subject,
                    html = intent.content,
                    to = arrayListOf(
                        Destinatary(
                            receiverEmail = emailConfig?.receiversEmailId, type = "to"
                        )
                    )
                )
            )
        ).collect(TroubleshootEmailResultCollector)
    }



}
