/*
 * Dispatches two home intents in order: first hide the pop-up with this id, then open the link
 * from the pop-up's statement under the metadata title.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.popups.model.response.InformativePopUpData
import com.oblavan.home.popups.model.response.PopUpMetaData

class InformativePopUpAction(
  private val popUpId: Int,
  private val popUpData: InformativePopUpData,
  private val metaData: PopUpMetaData?,
  private val onAction: Function1<HomeIntent, Unit?>
) : Function0<Unit> {
  override operator fun invoke() {
    onAction(HomeIntent.SetHomePopUpVisibility(false, popUpId))
    val link = getValueOrEmpty(popUpData.statement?.appLink)
    // Absent metadata or a null title falls back to the fixed message.
    val title = metaData?.title ?: "¡Felicidades hoy empiezas tu tercera campaña!"
    onAction(HomeIntent.OpenInformativePopUpLink(link, title))
    return
  }
}
