/*
 * Shows the third-campaign informative pop-up by sending two home intents through a callback. The
 * first makes the pop-up visible and the second marks it as seen. Both carry the same campaign
 * number and title.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.popups.model.response.InformativePopUpData
import com.oblavan.home.popups.model.response.PopUpMetaData

class ThirdCampaignPopUpAction(
    private val campaignNumber: Int,
    private val popUpData: InformativePopUpData,
    private val popUpMetaData: PopUpMetaData?,
    private val callback: (HomeIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Falls back to a fixed title when no metadata or no title is present.
        val title = popUpMetaData?.title ?: "¡Felicidades hoy empiezas tu tercera campaña!"
        callback(
            HomeIntent.SetHomePopUpVisibility(
                visibility = true,
                popUpType = campaignNumber,
                title = title
            )
        )
        // If the statement or its id is null, toString turns the pop-up id into the text "null".
        callback(
            HomeIntent.SetHomePopUpVisualisation(
                code = campaignNumber.toString(),
                flag = true,
                title = title,
                informativePopUpId = popUpData.statement?.statementId.toString()
            )
        )
    }
}
